/*
 * Contract between the Alipay-binding screen and its presenter: the view asks for a bind and
 * always gets a Result back through callBackBind, whether the request succeeded or failed.
 */
package com.welvinix.mvp.tfj.center.bonus.bind;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

/**
 * 绑定支付宝
 */

public interface CBindAlipay {

    interface IVBindAlipay extends IBaseView {
        void callBackBind(Result result);
    }

    interface IPBindAlipay extends IBasePresenter {
        /**
         * VBindAlipayActivity passes the login token as user_id and 1 as type.
         */
        void bindPay(String user_id,int type, String name, String account, String tel);
    }
}
