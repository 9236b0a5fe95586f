/*
 * Connects the registration view to MRegisterImpl in the same way as the login presenter. Each
 * method wraps one model call in an anonymous RxObservable and sends the outcome to the matching
 * view callback. Successes are passed on as received. Failures drop the message and send a new
 * BadResult instead, or for code requests the pair 999 plus a fixed message, so the view is
 * answered on both paths.
 */
package com.welvinix.mvp.tfj.per.logreg;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.bean.AgreementDataBean;
import com.welvinix.mvp.tfj.per.bean.UserLogBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PRegisterImpl extends BasePresenter<CRegister.IVRegister,MRegisterImpl> implements CRegister.IPRegister {
    /**
     * Builds its own MRegisterImpl, which every method below reaches through mModel.
     */
    public PRegisterImpl(Context mContext, CRegister.IVRegister mView) {
        super(mContext, mView, new MRegisterImpl());
    }

    @Override
    public void getCode(String phone, String type) {
        mModel.mgetCode(new RxObservable<Result>() {

            @Override
            public void onSuccess(Result result) {
                mView.callBackGetCode(result.getCode(),result.getMsg());
            }

            @Override
            public void onFail(String msg) {
                mView.callBackGetCode(999,"请求失败！请稍后再试");
            }
        }, phone, type);
    }

    @Override
    public void regPhone(String phone, String code, String pass, String pass2) {
        mModel.mRegister(new RxObservable<Result<UserLogBean>>() {

            @Override
            public void onSuccess(Result<UserLogBean> result) {
                mView.callBackReg(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackReg(new BadResult<UserLogBean>());
            }
        }, phone, code, pass, pass2);
    }

    @Override
    public void changePass(String phone, String code, String pass, String pass2) {
        mModel.mChangePass(new RxObservable<Result>() {

            @Override
            public void onSuccess(Result result) {
                mView.callBackChangePass(result);
            }

            @Override
            public void onFail(String msg) {
                // The callback takes a raw Result, so it accepts a BadResult of any element type
                // here.
                mView.callBackChangePass(new BadResult<UserLogBean>());
            }
        }, phone, code, pass, pass2);
    }

    @Override
    public void getAgreement(String type) {
        mModel.mgetAgreement(new RxObservable<Result<AgreementDataBean>>() {

            @Override
            public void onSuccess(Result<AgreementDataBean> result) {
                mView.callBackAgreement(result);
            }

            @Override
            public void onFail(String msg) {
                // As in the other handlers, the failure message is dropped, and the view only gets
                // a new BadResult.
                mView.callBackAgreement(new BadResult<AgreementDataBean>());
            }
        },type);
    }
}
