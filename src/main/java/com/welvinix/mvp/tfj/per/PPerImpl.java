/*
 * Carries each request from the view to MPerImpl and each answer back. Every method wraps one view
 * callback in an anonymous RxObservable and passes it, with the caller's arguments, to the
 * matching model method. onSuccess forwards the server Result as received. onFail discards its
 * message and sends a new BadResult instead, so the view gets a Result object on both paths and
 * must recognise a failure from that object.
 */
package com.welvinix.mvp.tfj.per;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.center.share.bean.TiXianRecordBean;
import com.welvinix.mvp.tfj.per.bean.EditBuildingBean;
import com.welvinix.mvp.tfj.per.bean.QrcodeShareBean;
import com.welvinix.mvp.tfj.per.bean.UserInfoBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PPerImpl extends BasePresenter<CPer.IVPer,MPerImpl> implements CPer.IPPer {

    /**
     * Each presenter builds its own MPerImpl and gives it, with context and view, to
     * BasePresenter. The mModel and mView used below are read from BasePresenter.
     */
    public PPerImpl(Context context, CPer.IVPer view) {
        super(context, view, new MPerImpl());
    }

    @Override
    public void getUserInfo(String token) {
        // The observer passed here is created fresh on every call, so each request has its own
        // callback object.
        mModel.mGetUserinfo(new RxObservable<Result<UserInfoBean>>() {
            @Override
            public void onSuccess(Result<UserInfoBean> result) {
                mView.callBackUserInfo(result);
            }

            @Override
            public void onFail(String msg) {
                // msg is dropped here. The view learns only that it received a BadResult, not why
                // the request failed.
                mView.callBackUserInfo(new BadResult<>());
            }
        },token);
    }

    @Override
    public void signIn(String token,String source) {
        // source is forwarded untouched after token, matching the order of mSignIn's parameters.
        mModel.mSignIn(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackSign(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackSign(new BadResult<>());
            }
        },token,source);
    }

    @Override
    public void top(String token) {
        mModel.mTop(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackTop(result);
            }

            @Override
            public void onFail(String msg) {
                // A failed top request still triggers callBackTop, so the view's handler runs on
                // both outcomes.
                mView.callBackTop(new BadResult<>());
            }
        },token);
    }

    @Override
    public void quitJob(String token) {
        mModel.mQuitJob(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackquitJob(result);
            }

            @Override
            public void onFail(String msg) {
                // callBackquitJob gets a BadResult on failure. Any cleanup the view does there
                // runs whether or not the server accepted the request.
                mView.callBackquitJob(new BadResult<>());
            }
        },token);
    }

    @Override
    public void getPromise(String token) {
        // getPromise goes through mGetPromiseIndex, which calls getRealestateInfo, and the result
        // goes to callBackPromise.
        mModel.mGetPromiseIndex(new RxObservable<Result<EditBuildingBean>>() {
            @Override
            public void onSuccess(Result<EditBuildingBean> result) {
                mView.callBackPromise(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackPromise(new BadResult<>());
            }
        },token);
    }

    @Override
    public void changeStatus(String token,String qrcodeToken){
        // changeStatus and changeStatus4 have identical parameters but use different model methods
        // and view callbacks. Pointing one at the other's callback would still compile.
        mModel.mChangeStatus(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackChangeStatus(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackChangeStatus(new BadResult<>());
            }
        },token,qrcodeToken);
    }


    @Override
    public void changeStatus4(String token, String qrcodeToken) {
        // Same wiring as changeStatus, routed to mChangeStatus4 and answered through
        // callBackChangeStatus4.
        mModel.mChangeStatus4(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackChangeStatus4(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackChangeStatus4(new BadResult<>());
            }
        },token,qrcodeToken);
    }

    @Override
    public void dealQrocde(String token, String type, String id) {
        mModel.mDealQrocde(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                // type and id are captured from this call's parameters. The callback
                // therefore reports the values of this particular request even when several scans
                // are in flight.
                mView.callBackDealQrocde(result,type,id);
            }

            @Override
            public void onFail(String msg) {
                // The failure path passes the same type and id as the success path, so
                // the view can match the failure to its request.
                mView.callBackDealQrocde(new BadResult<>(),type,id);
            }
        },token,type,id);
    }

    @Override
    public void getShareQrcode(String token) {
        // The model method is named mGetShareUrl but calls getShareQrcode. Its QrcodeShareBean
        // result goes to callBackQrcodeShare.
        mModel.mGetShareUrl(new RxObservable<Result<QrcodeShareBean>>() {
            @Override
            public void onSuccess(Result<QrcodeShareBean> result) {
                mView.callBackQrcodeShare(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackQrcodeShare(new BadResult<>());
            }
        },token);
    }

    @Override
    public void getTiXianRecord(String token, int all, int status) {
        // all and status are passed in this order, which must match mGetRecord's all,
        // status. Both are ints, so a swap would not be caught at compile time.
        mModel.mGetRecord(new RxObservable<Result<List<TiXianRecordBean>>>() {
            @Override
            public void onSuccess(Result<List<TiXianRecordBean>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String msg) {
                // On failure the view receives a BadResult in place of a list, so the list
                // callback must not assume records are present.
                mView.callBackList(new BadResult<>());
            }
        },token, all, status);
    }
}
