/*
 * Connects the login view to MLogImpl. Each contract method builds an anonymous RxObservable,
 * hands it to the model with the user's input, and passes the outcome to the view. A successful
 * result goes through untouched. On failure the message is dropped and a substitute value is sent,
 * so the view's callback runs on both paths and all success checks happen in the view.
 */
package com.welvinix.mvp.tfj.per.logreg;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.bean.UserLogBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PLogImpl extends BasePresenter<CLog.IVLog,MLogImpl> implements CLog.IPLog {
    /**
     * Creates its own MLogImpl; the methods below reach it through mModel and the view through
     * mView.
     */
    public PLogImpl(Context mContext, CLog.IVLog mView) {
        super(mContext, mView, new MLogImpl());
    }

    @Override
    public void logPhoneCode(String phone, String code) {
        mModel.mLoginMobile(new RxObservable<Result<UserLogBean>>(){

            @Override
            public void onSuccess(Result<UserLogBean> result) {
                mView.callBackLoginCode(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackLoginCode(new BadResult<UserLogBean>());
            }
        },phone,code);
    }

    @Override
    public void logPhonePass(String phone, String pass) {
        mModel.mLoginMobilePass(new RxObservable<Result<UserLogBean>>(){

            @Override
            public void onSuccess(Result<UserLogBean> result) {
                mView.callBackLoginPass(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackLoginPass(new BadResult<UserLogBean>());
            }
        },phone,pass);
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
                // The pair 999 plus a fixed message stands for a failed request. VLogActivity
                // starts its countdown only on code 1, so this pair just shows the message.
                mView.callBackGetCode(999,"请求失败！请稍后再试");
            }
        }, phone, type);
    }
}
