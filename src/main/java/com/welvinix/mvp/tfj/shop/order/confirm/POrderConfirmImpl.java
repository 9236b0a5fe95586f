/*
 * Presenter that turns each view request into one model call and relays the outcome back to the
 * view. Every method passes an anonymous RxObservable. Its onSuccess hands the server's Result to
 * the view unchanged, while its onFail drops the message and hands over a new BadResult. The same
 * view callback is reached on both paths, so the view must tell success from failure by inspecting
 * the Result it receives.
 */
package com.welvinix.mvp.tfj.shop.order.confirm;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.shop.order.bean.OrderNumberBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class POrderConfirmImpl extends BasePresenter<COrderConfirm.IVOrderConfirm, MOrderConfirmImpl>
        implements COrderConfirm.IPOrderConfirm {

    /**
     * Each presenter builds its own MOrderConfirmImpl. The mModel and mView used below come from
     * BasePresenter.
     */
    public POrderConfirmImpl(Context context, COrderConfirm.IVOrderConfirm view) {
        super(context, view, new MOrderConfirmImpl());
    }

    @Override
    public void createOrder(String user_address_id, int buy_num, int goods_id, String buy_price, String buy_share_value, int goods_type) {
        mModel.mCreateOrder(new RxObservable<Result<OrderNumberBean>>() {
            @Override
            public void onSuccess(Result<OrderNumberBean> result) {
                mView.callBackCreate(result);
            }

            @Override
            public void onFail(String m) {
                // The failure message m is discarded; the view gets a fresh BadResult with no
                // detail of the cause.
                mView.callBackCreate(new BadResult<>());
            }
        }, user_address_id, buy_num, goods_id, buy_price, buy_share_value, goods_type);
    }

    @Override
    public void aliPay(String order_num, String price, String share_price, String coupons_code, String share_value) {

        mModel.mAliCharge(new RxObservable<Result<AliPayBean>>() {
            @Override
            public void onSuccess(Result<AliPayBean> result) {
                mView.callBackAliPay(result);
            }

            @Override
            public void onFail(String m) {
                // A failed Alipay request also lands in callBackAliPay, as a BadResult rather than
                // the server's reply.
                mView.callBackAliPay(new BadResult<>());
            }
        }, order_num, price, share_price, coupons_code, share_value);
    }

    @Override
    public void wechatPay(String order_num, String price, String share_price, String coupons_code, String share_value) {
        mModel.mWxCharge(new RxObservable<Result<WechatDataBean>>() {
            @Override
            public void onSuccess(Result<WechatDataBean> result) {
                mView.callBackWechatPay(result);
            }

            @Override
            public void onFail(String m) {
                // A WeChat failure follows the same path, so callBackWechatPay must handle a
                // BadResult with no payload.
                mView.callBackWechatPay(new BadResult<>());
            }
        }, order_num, price, share_price, coupons_code, share_value);
    }

    @Override
    public void payShareValue(String orderNum, String moneyValue) {

        // A raw Result is relayed as-is; moneyValue is passed to the model as share_price.
        mModel.mPayShareValue(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackPayShare(result);
            }

            @Override
            public void onFail(String m) {
                mView.callBackPayShare(new BadResult<>());
            }
        }, orderNum, moneyValue);
    }
}
