/*
 * Defines the view and presenter contracts for an order detail screen. Presenter methods take an
 * order id and a user id and return nothing. Outcomes reach the view only through its callBack
 * methods, each carrying a Result. The detail and the two payment routes carry a typed payload,
 * while the other actions use a raw Result.
 */
package com.welvinix.mvp.tfj.shop.order.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.shop.order.bean.OrderDetail;

public interface COrderDetail {
    /**
     * Implemented by the screen; its callbacks run after a presenter request completes, on success
     * and on failure alike.
     */
    interface IVOrderDetail extends IBaseView {
        void callBackAliPay(Result<AliPayBean> result);

        void callBackWechatPay(Result<WechatDataBean> result);

        /**
         * Raw Result: the share-value, confirm, cancel and delete actions carry no typed body.
         */
        void callBackPayShare(Result result);

        void callBackDetail(Result<OrderDetail> detail);

        void callBackConfirmOrder(Result result);

        void callBackCancel(Result result);

        void callBackDelete(Result result);

    }

    /**
     * Every method starts a request and returns at once, so results come back only through the
     * IVOrderDetail callbacks.
     */
    interface IPOrderDetail extends IBasePresenter {

        void aliPay(String orderId, String userId, String money, String orderType, String payType);

        void wechatPay(String orderId, String userId, String money, String orderType, String payType);

        void getDetail(String orderId, String userId);

        void payShareValue(String orderId, String userId);

        void confirmOrder(String orderId, String userId);

        void cancelOrder(String orderId, String userId);

        void deleteOrder(String orderId, String userId);

    }
}
