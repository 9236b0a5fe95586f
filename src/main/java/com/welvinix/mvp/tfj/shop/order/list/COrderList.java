/*
 * Declares the contract between the order-list screen and its presenter, with one view callback
 * for each presenter request. Each presenter method starts a single request, and the matching
 * callBack method later receives its Result, either the server's result or a failure placeholder.
 */
package com.welvinix.mvp.tfj.shop.order.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.shop.order.bean.OrderListBean;

import java.util.List;

public interface COrderList {
    interface IVOrderList extends IBaseView {
        /**
         * Gets one page of orders for the page, pageSize and status given to getList.
         */
        void callBackList(Result<List<OrderListBean>> result);
        void callBackDelete(Result result);
        void callBackAliPay(Result<AliPayBean> result);
        void callBackWechatPay(Result<WechatDataBean> result);
        void callBackConfirmOrder(Result result);
        void callBackCancel(Result result);
        void callBackPayShare(Result result);

    }
    interface IPOrderList extends IBasePresenter{
        /**
         * The status value is passed to the server unchanged as a list filter.
         */
        void getList(String token, int page, int pageSize, final int status);

        void aliPay(String token,String orderNo,String subject,String money,String payurl);

        void wechatPay(String token,String orderNo,String subject,String money,String payurl);

        void confirmOrder(String token, String orderId);

        void cancelOrder(String token, String orderId);

        void deleteOrder(String token, String orderId);

        void payShareValue(String token, String orderId);

    }
}
