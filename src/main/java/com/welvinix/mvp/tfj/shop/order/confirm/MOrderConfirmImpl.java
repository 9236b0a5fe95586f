/*
 * Model for order confirmation. Each method issues one request through apiService(), composes it
 * with RxTransformer.switchSchedulers(this), and subscribes the caller's observable. Results
 * therefore come back only through that observable; nothing is returned or kept in the model.
 */
package com.welvinix.mvp.tfj.shop.order.confirm;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.shop.order.bean.OrderNumberBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MOrderConfirmImpl extends BaseModel {

    public void mCreateOrder(RxObservable<Result<OrderNumberBean>> observable,
                             String user_address_id,
                             int buy_num,
                             int goods_id,
                             String buy_price,
                             String buy_share_value,
                             int goods_type) {

        // Arguments are handed to apiService().createOrder in the order they arrive. Swapping any
        // two same-typed ones here would send those values under the wrong parameters.
        apiService().createOrder(user_address_id, buy_num, goods_id, buy_price, buy_share_value, goods_type)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void mWxCharge(RxObservable<Result<WechatDataBean>> observable,
                          String order_num, String price, String share_price, String coupons_code, String share_value) {

        // No argument is checked here. Order number, amounts, coupon code and share value go
        // straight to the API call.
        apiService().wxChargeOrder(order_num, price, share_price, coupons_code, share_value)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void mAliCharge(RxObservable<Result<AliPayBean>> observable,
                           String order_num, String price, String share_price, String coupons_code, String share_value) {

        // Same argument order as mWxCharge, so the two payment paths send matching parameters.
        apiService().aliPayOrder(order_num, price, share_price, coupons_code, share_value)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Uses a raw Result, matching callBackPayShare in COrderConfirm, which reads no typed payload.
     */
    public void mPayShareValue(RxObservable<Result> observable, String order_num, String share_price) {
        apiService().payShareValue(order_num, share_price)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
