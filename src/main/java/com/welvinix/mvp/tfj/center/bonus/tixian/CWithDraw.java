/*
 * Declares the withdrawal contract: the presenter sends one request with account, amount, fee and
 * cash-type values, and the view receives the resulting Result.
 */
package com.welvinix.mvp.tfj.center.bonus.tixian;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

public interface CWithDraw {
    interface IPWithDraw extends IBasePresenter {
        void tixian(String token, String account, String realName, String price, int typeFee, int fee, int cashType);
    }

    interface IVWithDraw extends IBaseView {
        void callBackTiXian(Result msg);
    }
}
