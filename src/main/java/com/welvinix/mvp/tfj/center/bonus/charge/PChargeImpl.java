/*
 * Presenter for top-ups that chooses the model call by payment channel and sends each reply to
 * that channel's view callback: callBackWxCharge for WeChat, callBackAliCharge for Alipay. On a
 * failed request it passes a new BadResult instead of the error message, so the view handles
 * success and failure in one method per channel.
 */
package com.welvinix.mvp.tfj.center.bonus.charge;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

/**
 * 充值
 */

public class PChargeImpl extends BasePresenter<CCharge.IVCharge, MChargeImpl>
        implements CCharge.IPCharge {

    public PChargeImpl(Context mContext, CCharge.IVCharge mView) {
        super(mContext, mView, new MChargeImpl());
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
                // The error text is dropped; callBackWxCharge reads getData only after seeing code
                // 1, so it relies on BadResult not carrying that code.
                mView.callBackWxCharge(new BadResult());
            }
        }, token, userId, type, price, subject);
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
                // Same pattern as the WeChat path: the message is discarded and callBackAliCharge
                // receives a BadResult.
                mView.callBackAliCharge(new BadResult());
            }
        }, token, userId, type, price, subject, houseId);
    }
}
