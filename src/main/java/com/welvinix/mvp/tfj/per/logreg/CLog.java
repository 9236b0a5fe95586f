/*
 * Declares the presenter and view contracts for phone login. The presenter takes a phone number
 * plus a password or an SMS code. The view gets each reply back as a callback, and a code request
 * reports only a status code and a message.
 */
package com.welvinix.mvp.tfj.per.logreg;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.bean.UserLogBean;

public interface CLog {
    interface IPLog extends IBasePresenter {
        void logPhoneCode(String phone, String code);
        void logPhonePass(String phone, String pass);
        void getCode(String phone, String type);
    }

    interface IVLog extends IBaseView {
        void callBackLoginPass(Result<UserLogBean> result);
        void callBackLoginCode(Result<UserLogBean> result);
        void callBackGetCode(int code, String msg);
    }
}
