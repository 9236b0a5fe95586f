/*
 * Declares the two contracts for the payment screen. The presenter side offers one agreement fetch
 * and two charge requests. The view side receives each outcome through a matching callback that
 * carries a Result.
 */
package com.welvinix.mvp.tfj.live.PayWill;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.bean.AgreementDataBean;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;

public interface CPayWill {
    public interface IVPayWill extends IBaseView{
        void callBack(Result<AgreementDataBean> dataBeanResult);
        void callBackWxCharge(Result<WechatDataBean> wechatDataBeanResult);

        void callBackAliCharge(Result<AliPayBean> aliPayBeanResult);
    }

    public interface IPPayWill extends IBasePresenter{
        public void getAgreement(String type);
        /**
         * Callers pass values by position, and the implementation names these slots differently,
         * so the order is what counts.
         */
        public void wxCharge(String token, String type, String money_will, String wechat_pay, String recharge_type, String room_id);
        public void aliCharge(String token, String inquirer_id, String money, String alipay, String alipayType, String room_id);

    }
}
