/*
 * Declares the presenter and view contracts for loading an agreement: the presenter takes a type
 * string, and the view receives the resulting Result.
 */
package com.welvinix.mvp.tfj.per.agreement;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.bean.AgreementDataBean;

public interface CAgreeMent {

    interface IPAgreeMent extends IBasePresenter {
        void getAgreement(String type);
    }

    interface IVAgreeMent extends IBaseView {
        /**
         * 获取协议
         */
        void callBack(Result<AgreementDataBean> result);
    }
}
