/*
 * Presenter for withdrawal: tixian forwards its arguments to MWithDrawImpl and relays the outcome
 * to the view. It passes the server Result on success and a new BadResult on failure, so
 * callBackTiXian runs in either case.
 */
package com.welvinix.mvp.tfj.center.bonus.tixian;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.utils.rxhelper.RxObservable;

public class PWithDrawImpl extends BasePresenter<CWithDraw.IVWithDraw, MWithDrawImpl> implements CWithDraw.IPWithDraw {
    public PWithDrawImpl(Context context, CWithDraw.IVWithDraw iView) {
        super(context, iView, new MWithDrawImpl());
    }

    @Override
    public void tixian(String token, String account, String realName, String price, int typeFee, int fee, int cashType) {
        mModel.mTiXian(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result data) {
                mView.callBackTiXian(data);
            }

            @Override
            public void onFail(String msg) {
                // Because a BadResult is sent on failure, the view's toast and loading dismissal
                // still run when the request fails.
                mView.callBackTiXian(new BadResult());
            }
        }, token, account, realName, price, typeFee, fee,  cashType);
    }
}
