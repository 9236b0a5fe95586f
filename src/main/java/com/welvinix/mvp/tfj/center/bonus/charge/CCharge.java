/*
 * Contract for the top-up screen: the view asks the presenter for either a WeChat or an Alipay
 * charge, and each channel answers through its own callback carrying the payload type for that
 * channel.
 */
package com.welvinix.mvp.tfj.center.bonus.charge;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;

/**
 * 充值
 */

public interface CCharge {

    interface IVCharge extends IBaseView {
        /**
         * Receives either the server result or a BadResult on failure; on success the data holds
         * the parameters used to start WeChat payment.
         */
        void callBackWxCharge(Result<WechatDataBean> t);
        void callBackAliCharge(Result<AliPayBean> t);
    }

    interface IPCharge extends IBasePresenter {
        void wxCharge(String token, String userId, String type, String price, String subject);
        /**
         * houseId reaches only the Alipay call. The WeChat path has no such argument.
         */
        void aliCharge(String token, String userId, String type, String price, String subject, String houseId);
    }
}
