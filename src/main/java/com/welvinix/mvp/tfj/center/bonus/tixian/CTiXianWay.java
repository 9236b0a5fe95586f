/*
 * Declares the presenter and view contracts for checking and binding a payout account. The
 * presenter takes an account or WeChat details, and the view receives each server Result back.
 */
package com.welvinix.mvp.tfj.center.bonus.tixian;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.center.share.bean.BindStatusBean;

import java.util.List;

public interface CTiXianWay {
    interface IPTiXianWay extends IBasePresenter {
        void getBindStatus(String account);

        void bindWx(String weixin, String name);
    }

    interface IVTiXianWay extends IBaseView {
        void callBackBindStatus(Result<List<BindStatusBean>> msg);

        void callBackBindWx(Result msg);
    }
}
