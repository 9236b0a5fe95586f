/*
 * Forwards login confirmations to MAuthLoginImpl and routes each outcome back to the view. The
 * constructor creates the model and hands it to the base class, which exposes it as mModel
 * alongside mView.
 */
package com.welvinix.mvp.tfj.per.logreg.authlogin;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.utils.rxhelper.RxObservable;

public class PAuthLoginImpl extends BasePresenter<CAuthLogin.IVAuthLogin, MAuthLoginImpl>
        implements CAuthLogin.IPAuthLogin {

    public PAuthLoginImpl(Context context, CAuthLogin.IVAuthLogin iVAuthLogin) {
        super(context, iVAuthLogin, new MAuthLoginImpl());
    }

    @Override
    public void confirmLogin(String qrcode, String phone, String ticket) {
        mModel.mConfirmLogin(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result results) {
                mView.callBackConfirm(results);
            }

            @Override
            public void onFail(String msg) {
                // The failure message is dropped, and the view gets a new BadResult instead. The
                // view must therefore handle a server Result and this fallback through the same
                // callback.
                mView.callBackConfirm(new BadResult());
            }
        }, qrcode, phone, ticket);
    }

    @Override
    public void confirmLogin4(String qrcode, String phone, String ticket) {
        // Mirrors confirmLogin, but calls the model's second endpoint and reports through
        // callBackConfirm4 on both success and failure.
        mModel.mConfirmLogin4(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result results) {
                mView.callBackConfirm4(results);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackConfirm4(new BadResult());
            }
        }, qrcode, phone, ticket);
    }
}
