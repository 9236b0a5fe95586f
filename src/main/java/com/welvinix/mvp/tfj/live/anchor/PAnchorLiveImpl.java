/*
 * Presenter for the anchor screen. Each request method builds an RxObservable, passes it with the
 * arguments to the matching MAnchorLiveImpl call, and routes the outcome to the one view callback
 * for that request. On failure the error text is dropped and the view receives a new BadResult
 * instead. Every callback therefore gets a Result either way, and the view must tell success from
 * failure by the Result itself.
 */
package com.welvinix.mvp.tfj.live.anchor;

import android.content.Context;

import com.hyphenate.tfj.live.data.model.LiveHuxingBean;
import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.live.bean.CheckHuXingBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PAnchorLiveImpl extends BasePresenter<CAnchorLive.IVAnchorLive,MAnchorLiveImpl> implements CAnchorLive.IPAnchorLive {



    /**
     * One model is created per presenter and handed to BasePresenter together with the view;
     * mModel and mView used below come from that base class.
     */
    public PAnchorLiveImpl(Context context, CAnchorLive.IVAnchorLive view) {
        super(context, view,new MAnchorLiveImpl());
    }

    @Override
    public void getLivingHouseType(String token, String hxLiveId) {
        mModel.mGetHouseType(new RxObservable<Result<CheckHuXingBean>>() {
            @Override
            public void onSuccess(Result<CheckHuXingBean> t) {
                mView.callBackLivingHouseType(t);
            }

            @Override
            public void onFail(String e) {
                // The message e is discarded; the view learns of the failure only by receiving a
                // BadResult.
                mView.callBackLivingHouseType(new BadResult<>());
            }
        },token,hxLiveId);
    }

    @Override
    public void setHouseType(String token, String hxLiveId, String houseTypeId) {
        mModel.mSetHouseType(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result t) {
                mView.callBackSet(t);
            }

            @Override
            public void onFail(String e) {
                mView.callBackSet(new BadResult<>());
            }
        },token, hxLiveId, houseTypeId);
    }

    @Override
    public void startLive(String token, String userId, String liveId) {
        // Start and close use the same observer shape and differ only in the callback, so
        // callBackStart sees only the outcome of the start request.
        mModel.mstart(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result t) {
                mView.callBackStart(t);
            }

            @Override
            public void onFail(String e) {
                mView.callBackStart(new BadResult<>());
            }
        },token, userId, liveId);
    }

    @Override
    public void closeLive(String token, String userId, String liveId) {
        // callBackClose answers only the close request, so a close failure cannot be mistaken for
        // a start reply.
        mModel.mclose(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result t) {
                mView.callBackClose(t);
            }

            @Override
            public void onFail(String e) {
                mView.callBackClose(new BadResult<>());
            }
        },token, userId, liveId);
    }

    @Override
    public void getHuXingList(String token, String tid, String pid, String id) {
        mModel.mGetList(new RxObservable<Result<List<LiveHuxingBean>>>() {
            @Override
            public void onSuccess(Result<List<LiveHuxingBean>> t) {
                mView.callBackHuXingList(t);
            }

            @Override
            public void onFail(String e) {
                // The explicit type argument is equivalent to the diamond form used in the other
                // failure branches.
                mView.callBackHuXingList(new BadResult<List<LiveHuxingBean>>());
            }
        },token, tid, pid, id);
    }


}
