/*
 * Connects the order detail screen to MOrderDetailImpl. Each public method hands the model an
 * anonymous RxObservable and returns at once, and that observer later forwards the outcome to the
 * view held in mView. On success the server's Result passes through unchanged. On failure the
 * error text is dropped and a fresh BadResult is sent instead, so the view is called back either
 * way and must inspect the Result itself.
 */
package com.welvinix.mvp.tfj.shop.order.detail;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class POrderDetailImpl extends BasePresenter<COrderDetail.IVOrderDetail, MOrderDetailImpl> implements COrderDetail.IPOrderDetail {

    /**
     * Builds its own MOrderDetailImpl, so each presenter instance has a separate model.
     */
    public POrderDetailImpl(Context context, COrderDetail.IVOrderDetail iView) {
        super(context, iView, new MOrderDetailImpl());
    }

    @Override
    public void getDetail(String orderId, String userToken) {
        mModel.mGetDetail(new RxObservable<Result>() {

            @Override
            public void onSuccess(Result result) {
                mView.callBackDetail(result);
            }

            @Override
            public void onFail(String error) {
                // The error string is not passed on; the view sees only a BadResult and cannot
                // tell failure causes apart by message.
                mView.callBackDetail(new BadResult<>());
            }
        }, orderId, userToken);
    }


    @Override
    public void aliPay(String orderId, String userToken, String orderType, String money, String payType) {
        mModel.mAliCharge(new RxObservable<Result<AliPayBean>>() {

            @Override
            public void onSuccess(Result<AliPayBean> result) {
                mView.callBackAliPay(result);
            }

            @Override
            public void onFail(String error) {
                // The typed BadResult satisfies the Result<AliPayBean> signature of the callback
                // on failure.
                mView.callBackAliPay(new BadResult<AliPayBean>());
            }
        }, orderId, userToken, orderType, money, payType);
    }

    @Override
    public void wechatPay(String orderId, String userToken, String orderType, String money, String payType) {
        mModel.mWxCharge(new RxObservable<Result<WechatDataBean>>() {

            @Override
            public void onSuccess(Result<WechatDataBean> result) {
                // The WeChat payload is handed over as received; the view decides what to do with
                // it.
                mView.callBackWechatPay(result);
            }

            @Override
            public void onFail(String error) {
                mView.callBackWechatPay(new BadResult<WechatDataBean>());
            }
        }, orderId, userToken, orderType, money, payType);
    }

    @Override
    public void payShareValue(String orderId, String userToken) {
        // The share-value request has no typed payload; the raw Result goes to callBackPayShare on
        // either outcome.
        mModel.mPayShareValue(new RxObservable<Result>() {

            @Override
            public void onSuccess(Result result) {
                mView.callBackPayShare(result);
            }

            @Override
            public void onFail(String error) {
                mView.callBackPayShare(new BadResult<>());
            }
        }, orderId, userToken);
    }

    @Override
    public void confirmOrder(String orderId, String userId) {
        mModel.mConfirmOrder(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackConfirmOrder(result);
            }

            @Override
            public void onFail(String error) {
                mView.callBackConfirmOrder(new BadResult<>());
            }
        }, orderId, userId);
    }

    @Override
    public void cancelOrder(String orderId, String userId) {
        mModel.mCancelOrder(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackConfirmOrder(result);
            }

            @Override
            public void onFail(String error) {
                mView.callBackConfirmOrder(new BadResult<>());
            }
        }, orderId, userId);
    }

    @Override
    public void deleteOrder(String orderId, String userId) {
        // callBackDelete runs on both success and failure, so the screen hears back after every
        // delete attempt.
        mModel.mdeleteOrder(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackDelete(result);
            }

            @Override
            public void onFail(String error) {
                mView.callBackDelete(new BadResult<>());
            }
        }, orderId, userId);
    }
}
