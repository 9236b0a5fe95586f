/*
 * Sends the order detail, payment and order action requests through the shared apiService. Each
 * method builds the service call, applies RxTransformer.switchSchedulers with this model, and then
 * subscribes the caller's RxObservable, which receives the response. Nothing is returned or kept
 * here, so the presenter owns all result handling. The methods differ only in the endpoint they
 * call and the arguments they pass.
 */
package com.welvinix.mvp.tfj.shop.order.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MOrderDetailImpl extends BaseModel {


    /**
     * Typed as a raw Result; the presenter forwards it to the view's detail callback as it
     * arrives.
     */
    public void mGetDetail(RxObservable<Result> observable, String orderId, String userToken) {
        apiService()
                .getOrderDetail(orderId, userToken)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Arguments go to wxChargeOrder by position, orderType before money, so callers must keep that
     * order.
     */
    public void mWxCharge(RxObservable<Result<WechatDataBean>> observable,
                          String orderId, String userToken, String orderType, String money, String payType) {
        apiService()
                .wxChargeOrder(orderId, userToken, orderType, money, payType)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Same flow as mWxCharge against aliPayOrder, typed for an AliPayBean payload.
     */
    public void mAliCharge(RxObservable<Result<AliPayBean>> observable,
                           String orderId, String userToken, String orderType, String money, String payType) {
        apiService()
                .aliPayOrder(orderId, userToken, orderType, money, payType)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * The order actions from here on take a user id and deliver a raw Result with no typed body.
     */
    public void mConfirmOrder(RxObservable<Result> observable, String orderId, String userId) {
        apiService()
                .confirmOrderShop(orderId, userId)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void mPayShareValue(RxObservable<Result> observable, String orderId, String userId) {
        apiService()
                .payShareValue(orderId, userId)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void mCancelOrder(RxObservable<Result> observable, String orderId, String userId) {
        apiService()
                .cancelOrderShop(orderId, userId)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void mdeleteOrder(RxObservable<Result> observable, String orderId, String userId) {
        apiService()
                .deleteOrderShop(orderId, userId)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
