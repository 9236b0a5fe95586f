/*
 * Turns each share-value screen request into a model call and routes the answer back to the view.
 * Each method builds an RxObservable whose onSuccess passes the Result straight through, while
 * onFail sends a fresh BadResult to the same callback. The view therefore gets exactly one
 * callback per request, from either branch. For example, getShareData("t", "5") calls
 * mGetShareData, and the answer reaches callBackShareData.
 */
package com.welvinix.mvp.tfj.center.share;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.center.share.bean.ShareChargeBean;
import com.welvinix.utils.rxhelper.RxObservable;

/**
 * Presenter for the share-value screen. Success and failure both reach the matching view
 * callback, failure as a BadResult.
 */
public class PShareSettingImpl extends BasePresenter<CShareSetting.IVShareSetting, MShareSettingImpl>
        implements CShareSetting.IPShareSetting {

    public PShareSettingImpl(Context context, CShareSetting.IVShareSetting iView) {
        // Each presenter builds its own model, so detachView disposes only this screen's
        // subscriptions.
        super(context, iView, new MShareSettingImpl());
    }

    @Override
    public void getShareData(String token, String pid) {
        mModel.mGetShareData(new RxObservable<Result<ShareChargeBean>>() {
            @Override
            public void onSuccess(Result<ShareChargeBean> t) {
                mView.callBackShareData(t);
            }

            @Override
            public void onFail(String msg) {
                // A failure is replaced by a new BadResult, so the view tells success from failure
                // through the Result it receives.
                mView.callBackShareData(new BadResult<>());
            }
        }, token, pid);
    }

    @Override
    public void setShareConfig(String token, String pid, String userShareTop, String shareValueTop, String status) {
        mModel.mSetShareConfig(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result t) {
                mView.callBackSetShareConfig(t);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackSetShareConfig(new BadResult<>());
            }
        }, token, pid, userShareTop, shareValueTop, status);
    }

    @Override
    public void tixian(String token, String account, String name, String money, int priceType, int pid, int type) {
        // The priceType, pid and type values pass to the model unchanged.
        mModel.mTiXian(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result t) {
                mView.callBackTiXian(t);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackTiXian(new BadResult<>());
            }
        }, token, account, name, money, priceType, pid, type);
    }

    @Override
    public void aliCharge(String token, String userId, String type, String price, String subject, String houseId) {
        mModel.mAliCharge(new RxObservable<Result<AliPayBean>>() {
            @Override
            public void onSuccess(Result<AliPayBean> t) {
                mView.callBackAliCharge(t);
            }

            @Override
            public void onFail(String msg) {
                // On failure, callBackAliCharge receives a BadResult, just as the other calls do.
                mView.callBackAliCharge(new BadResult<>());
            }
        }, token, userId, type, price, subject, houseId);
    }

    @Override
    public void wxCharge(String token, String userId, String type, String price, String subject) {
        mModel.mWxCharge(new RxObservable<Result<WechatDataBean>>() {
            @Override
            public void onSuccess(Result<WechatDataBean> t) {
                mView.callBackWxCharge(t);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackWxCharge(new BadResult<>());
            }
        }, token, userId, type, price, subject);
    }
}
