/*
 * Issues the order-list network requests, one method per server endpoint. Each method takes its
 * callback first, builds the call from apiService() with the remaining arguments passed through
 * unchanged, applies the transformer from RxTransformer.switchSchedulers(this), and subscribes the
 * callback. Nothing is returned and nothing is cached, so every call starts a fresh request, and
 * results arrive only through the callback. POrderListImpl is the caller and wraps each callback
 * so that results reach the view.
 */
package com.welvinix.mvp.tfj.shop.order.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.shop.order.bean.OrderListBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MOrderListImpl extends BaseModel {

    /**
     * Each of the three order-action methods sends only the token and order id, and its Result
     * carries no typed payload.
     */
    public void mdeleteOrder(RxObservable<Result> successBack, String token, String orderId) {
        apiService()
                .deleteOrderShop(token, orderId)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(successBack);
    }

    public void mCancelOrder(RxObservable<Result> successBack, String token, String orderId) {
        apiService()
                .cancelOrderShop(token, orderId)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(successBack);
    }

    public void mConfirmOrder(RxObservable<Result> successBack, String token, String orderId) {
        apiService()
                .confirmOrderShop(token, orderId)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(successBack);
    }

    /**
     * page and pageSize are forwarded without checks, so any paging rules depend on the server.
     */
    public void mGetList(RxObservable<Result<List<OrderListBean>>> successBack, String token, int page, int pageSize, final int status) {
        apiService()
                .getOrderListShop(token, page, pageSize, status)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(successBack);
    }

    /**
     * The WeChat and Alipay methods take the same five string arguments and differ only in their
     * endpoint and payload type, WechatDataBean versus AliPayBean.
     */
    public void mWxCharge(RxObservable<Result<WechatDataBean>> successBack,String token,String orderNo,String subject,String money,String payurl){
        apiService()
                .wxChargeOrder(token,orderNo,subject,money,payurl)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(successBack);
    }

    public void mAliCharge(RxObservable<Result<AliPayBean>> successBack, String token, String orderNo, String subject, String money, String payurl) {
        apiService()
                .aliPayOrder(token,orderNo,subject,money,payurl)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(successBack);

    }

    /**
     * Sends only the token and order id, like the order-action methods, and its Result also
     * carries no typed payload.
     */
    public void mPayShareValue(RxObservable<Result> successBack, String token, String orderId) {
        apiService()
                .payShareValue(token, orderId)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(successBack);
    }
}
