/*
 * Presenter for the booking form. signLook forwards all seven strings to MSignImpl.mSignLook with
 * an RxObservable that passes the server's Result to the view on success. On failure the message
 * is dropped and the view receives a new BadResult, so callBackSign runs on both paths.
 */
package com.welvinix.mvp.tfj.detail.sign;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.utils.rxhelper.RxObservable;

public class PSignImpl extends BasePresenter<CSign.IVSign, MSignImpl> implements CSign.IPSign {
    public PSignImpl(Context context, CSign.IVSign view) {
        super(context, view, new MSignImpl());
    }

    @Override
    public void signLook(String access_token, String userMobile, String userTrueName, String appointmentTime, String counts, String visitCarNumber,String houseId) {
        mModel.mSignLook(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result signLookBeans) {
                mView.callBackSign(signLookBeans);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackSign(new BadResult<>());
            }
        }, access_token, userMobile, userTrueName, appointmentTime, counts, visitCarNumber,houseId);
    }
}
