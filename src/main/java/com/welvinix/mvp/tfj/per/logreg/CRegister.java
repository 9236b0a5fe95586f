/*
 * Declares the presenter and view contracts for registration, password change, SMS codes and
 * agreement text. Each presenter request has a matching view callback that carries its reply.
 */
package com.welvinix.mvp.tfj.per.logreg;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.bean.AgreementDataBean;
import com.welvinix.mvp.tfj.per.bean.UserLogBean;

public interface CRegister {
    interface IPRegister extends IBasePresenter {
        void getCode(String phone, String type);
        void regPhone(String phone, String code,String pass, String pass2);
        void changePass(String phone, String code,String pass, String pass2);
        void getAgreement(String type);
    }

    interface IVRegister extends IBaseView {
        void callBackReg(Result<UserLogBean> result);
        /**
         * Takes a raw Result because the change-password request is declared without a payload
         * type.
         */
        void callBackChangePass(Result result);
        void callBackAgreement(Result<AgreementDataBean> result);
        void callBackGetCode(int code, String msg);
    }
}
