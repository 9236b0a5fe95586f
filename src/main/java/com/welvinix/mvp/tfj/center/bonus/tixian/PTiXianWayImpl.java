/*
 * Presenter that connects the account-binding view to MTiXianWayImpl. Each call hands the model an
 * RxObservable whose success passes the server Result straight to the view and whose failure
 * builds a BadResult instead. The view is therefore called back once per request whichever way it
 * ends, and the failure message text is not passed on.
 */
package com.welvinix.mvp.tfj.center.bonus.tixian;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.center.share.bean.BindStatusBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PTiXianWayImpl extends BasePresenter<CTiXianWay.IVTiXianWay, MTiXianWayImpl> implements CTiXianWay.IPTiXianWay {
    public PTiXianWayImpl(Context context, CTiXianWay.IVTiXianWay iView) {
        super(context, iView, new MTiXianWayImpl());
    }

    @Override
    public void getBindStatus(String account) {
        mModel.mGetBindStatus(new RxObservable<Result<List<BindStatusBean>>>() {
            @Override
            public void onSuccess(Result<List<BindStatusBean>> data) {
                mView.callBackBindStatus(data);
            }

            @Override
            public void onFail(String msg) {
                // The msg argument is not forwarded, so the view receives a new BadResult in place
                // of a server response.
                mView.callBackBindStatus(new BadResult<List<BindStatusBean>>());
            }
        }, account);
    }

    @Override
    public void bindWx(String account, String weixin) {
        // The account and weixin values reach the model in this order, matching the parameter
        // order of mBindWx.
        mModel.mBindWx(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result data) {
                mView.callBackBindWx(data);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackBindWx(new BadResult());
            }
        }, account, weixin);
    }
}
