/*
 * Presenter for the about page: getAppInfo asks MAboutAppImpl for data with the given token and
 * forwards the outcome to the view's callbBackInfo. The view therefore receives a Result on
 * success and on failure alike.
 */
package com.welvinix.mvp.tfj.per.about;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.about.bean.AboutBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PAboutAppImpl extends BasePresenter<CAboutApp.IVAboutApp,MAboutAppImpl> implements CAboutApp.IPAboutApp{


    public PAboutAppImpl(Context context, CAboutApp.IVAboutApp iUserInfo) {
        super(context,iUserInfo,new MAboutAppImpl());
    }

    @Override
    public void getAppInfo(String token) {
        mModel.mGetAboutUs(new RxObservable<Result<AboutBean>>() {
            @Override
            public void onSuccess(Result<AboutBean> data) {
                mView.callbBackInfo(data);
            }
            @Override
            public void onFail(String errorMsg) {
                // The error message is discarded and a BadResult is passed instead, so the view's
                // one callback still runs and can clear its loading view.
                mView.callbBackInfo(new BadResult<>());
            }
        }, token);

    }
}
