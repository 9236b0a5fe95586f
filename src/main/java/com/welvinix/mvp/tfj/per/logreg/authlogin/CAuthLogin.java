/*
 * Contracts for confirming a QR-code login: the presenter takes a scanned code, phone and ticket,
 * and the view receives each request's outcome as a Result.
 */
package com.welvinix.mvp.tfj.per.logreg.authlogin;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

/**
 * @desc 扫码登录
 */
public interface CAuthLogin {
    interface IPAuthLogin extends IBasePresenter {
        void confirmLogin(String qrcode, String phone, String ticket);
        /**
         * Takes the same inputs as confirmLogin, but its outcome arrives through callBackConfirm4.
         */
        void confirmLogin4(String qrcode, String phone, String ticket);
    }

    interface IVAuthLogin extends IBaseView {
        void callBackConfirm(Result result);
        void callBackConfirm4(Result result);

    }
}
