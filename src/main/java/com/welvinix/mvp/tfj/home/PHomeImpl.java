/*
 * Presenter for the home screen. Each request method creates an RxObservable that forwards the
 * outcome to the matching IVHome callback, then passes it with the arguments to the MHomeImpl
 * method that runs the request. Success hands the server's Result through unchanged. Failure
 * substitutes a new BadResult and drops the failure message, so the view must inspect the Result
 * it gets instead of expecting a separate error callback. The view is fixed in the constructor, so
 * one presenter serves one view.
 */
package com.welvinix.mvp.tfj.home;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.home.bean.AreaCodeBean;
import com.welvinix.mvp.tfj.home.bean.ExistLiveBean;
import com.welvinix.mvp.tfj.home.bean.HomeDataBean;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.bean.VersionBean;
import com.welvinix.mvp.tfj.per.bean.UserInfoBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PHomeImpl extends BasePresenter<CHome.IVHome, MHomeImpl> implements CHome.IPHome {

    public PHomeImpl(Context mContext, CHome.IVHome view) {
        // Each presenter gets its own new MHomeImpl.
        super(mContext, view, new MHomeImpl());
    }

    @Override
    public void getAreaCode(String id) {
        mModel.mGetCode(new RxObservable<Result<AreaCodeBean>>() {
            @Override
            public void onSuccess(Result<AreaCodeBean> areaCodeBeanResult) {
                mView.callBackCode(areaCodeBeanResult);
            }

            @Override
            public void onFail(String msg) {
                // onFail's msg is discarded; the view receives only a new BadResult of the
                // matching type.
                mView.callBackCode(new BadResult<AreaCodeBean>());
            }
        }, id);
    }

    @Override
    public void getUserInfo(String userId) {
        mModel.mGetUserinfo(new RxObservable<Result<UserInfoBean>>() {
            @Override
            public void onSuccess(Result<UserInfoBean> userInfoBeanResult) {
                mView.callBackUserInfo(userInfoBeanResult);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackUserInfo(new BadResult<UserInfoBean>());
            }
        }, userId);
    }

    @Override
    public void getVersionCode(String verson) {
        mModel.mGetVerson(new RxObservable<Result<VersionBean>>() {
            @Override
            public void onSuccess(Result<VersionBean> versionBeanResult) {
                mView.callBackVersionCode(versionBeanResult);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackVersionCode(new BadResult<VersionBean>());
            }
        }, verson);
    }

    @Override
    public void getHomeList(String userId, int type, int limit, int page) {
        mModel.mGetList(new RxObservable<Result<List<HouseDataBean>>>() {
            @Override
            public void onSuccess(Result<List<HouseDataBean>> listResult) {
                // type is captured by the anonymous observer, so with list requests for types 1
                // and 2 in flight, each response still carries its own request's type.
                mView.callBackList(listResult, type);
            }

            @Override
            public void onFail(String msg) {
                // The failure path keeps the same type, so the view still knows which list failed.
                mView.callBackList(new BadResult<List<HouseDataBean>>(), type);
            }
        }, userId, type, limit, page);
    }

    @Override
    public void getHomeData(String userId) {
        mModel.mGetHomeData(new RxObservable<Result<HomeDataBean>>() {
            @Override
            public void onSuccess(Result<HomeDataBean> homeDataBeanResult) {
                mView.callBackHomeData(homeDataBeanResult);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackHomeData(new BadResult<HomeDataBean>());
            }
        }, userId);
    }

    @Override
    public void getExistLiving(String communityId) {
        mModel.mGetExistRoom(new RxObservable<Result<ExistLiveBean>>() {
            @Override
            public void onSuccess(Result<ExistLiveBean> existLiveBeanResult) {
                mView.callBackLiving(existLiveBeanResult);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackLiving(new BadResult<ExistLiveBean>());
            }
        }, communityId);
    }


}
