/*
 * Contract between the order-confirm view and its presenter. Each of the four presenter requests
 * answers through its own view callback: createOrder through callBackCreate, aliPay through
 * callBackAliPay, wechatPay through callBackWechatPay and payShareValue through callBackPayShare.
 */
package com.welvinix.mvp.tfj.shop.order.confirm;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.shop.order.bean.OrderNumberBean;

public interface COrderConfirm {
    interface IVOrderConfirm extends IBaseView {

        void callBackCreate(Result<OrderNumberBean> result);

        /**
         * Takes a raw Result, so the view gets no typed payload for this call.
         */
        void callBackPayShare(Result result);

        void callBackAliPay(Result<AliPayBean> result);

        void callBackWechatPay(Result<WechatDataBean> result);
    }

    interface IPOrderConfirm extends IBasePresenter {

        /**
         * The final int is named seckill here but goods_type in the implementation; either way it
         * is passed through unchanged.
         */
        void createOrder(String address_id, int buy_num, int goods_id, String price, String share_price, int seckill);

        void aliPay(String order_num, String price, String share_price, String coupp, String money_share);

        void wechatPay(String order_num, String price, String share_price, String coupp, String money_share);

        void payShareValue(String orderNum, String moneyValue);
    }
}
