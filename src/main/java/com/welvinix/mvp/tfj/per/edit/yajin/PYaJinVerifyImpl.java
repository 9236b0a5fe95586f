/*
 * Drives the YaJin verification screen by forwarding each request to MYaJinVerifyImpl and sending
 * its outcome to the matching view callback. Every method has the same shape: an anonymous
 * RxObservable passes a successful Result through unchanged and replaces a failure with a new
 * BadResult, so the view never sees the failure message. The requests are independent, and two in
 * flight answer in whatever order their responses arrive.
 */
package com.welvinix.mvp.tfj.per.edit.yajin;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.per.edit.yajin.bean.YanJinInfo;
import com.welvinix.mvp.tfj.per.edit.yajin.bean.YanjinLevelBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PYaJinVerifyImpl extends BasePresenter<CYaJinVerify.IVYaJinVerify,MYaJinVerifyImpl> implements CYaJinVerify.IPYaJinVerify {

    /**
     * A new MYaJinVerifyImpl is made for each presenter and passed to BasePresenter together with
     * the view.
     */
    public PYaJinVerifyImpl(Context context, CYaJinVerify.IVYaJinVerify iVYaJinVerify) {
        super(context, iVYaJinVerify, new MYaJinVerifyImpl());
    }

    @Override
    public void getYajinLevel(String safeCode) {
        mModel.mGetYajinLevel(new RxObservable<Result<YanjinLevelBean>>() {
            @Override
            public void onSuccess(Result<YanjinLevelBean> result) {
                mView.callBackYajinLevel(result);
            }

            @Override
            public void onFail(String msgError) {
                mView.callBackYajinLevel(new BadResult<>());
            }
        },safeCode);
    }

    @Override
    public void getYaJinInfo(String safeCode) {
        // The callback name differs from the method: the list result of getYaJinInfo goes to
        // callBackYajinLevelInfo.
        mModel.mGetYajinInfo(new RxObservable<Result<List<YanJinInfo>>>() {
            @Override
            public void onSuccess(Result<List<YanJinInfo>> result) {
                mView.callBackYajinLevelInfo(result);
            }

            @Override
            public void onFail(String msgError) {
                mView.callBackYajinLevelInfo(new BadResult<>());
            }
        },safeCode);
    }

    @Override
    public void wxCharge(String safeCode, String orderNo, String payType, String money) {
        mModel.mWxCharge(new RxObservable<Result<WechatDataBean>>() {
            @Override
            public void onSuccess(Result<WechatDataBean> result) {
                mView.callBackWxCharge(result);
            }

            @Override
            public void onFail(String msgError) {
                // On failure the view receives a BadResult in place of WeChat payment data, so
                // callBackWxCharge should check the result before using its data.
                mView.callBackWxCharge(new BadResult<>());
            }
        },safeCode,orderNo,payType,money);
    }

    @Override
    public void aliCharge(String safeCode, String orderNo, String payType, String money) {
        mModel.mAliCharge(new RxObservable<Result<AliPayBean>>() {
            @Override
            public void onSuccess(Result<AliPayBean> result) {
                mView.callBackAliCharge(result);
            }

            @Override
            public void onFail(String msgError) {
                mView.callBackAliCharge(new BadResult<>());
            }
        },safeCode,orderNo,payType,money);
    }
}
