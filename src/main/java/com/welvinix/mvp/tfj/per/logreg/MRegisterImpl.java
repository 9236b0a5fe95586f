/*
 * Sends the registration screen's network requests in the same shape as the login model. Each
 * method calls one apiService endpoint, passes it through RxTransformer.switchSchedulers(this),
 * and subscribes the caller's observer.
 */
package com.welvinix.mvp.tfj.per.logreg;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.bean.AgreementDataBean;
import com.welvinix.mvp.tfj.per.bean.UserLogBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MRegisterImpl extends BaseModel {
    public void mgetCode(RxObservable<Result> o, String phone, String type){
        apiService().sendSms(phone,type).compose(RxTransformer.switchSchedulers(this)).subscribe(o);
    }

    /**
     * Both password fields go to the endpoint as given; nothing here compares pass with pass2.
     */
    public void mRegister(RxObservable<Result<UserLogBean>> o, String phone, String code, String pass, String pass2) {
        apiService().register(phone,code,pass,pass2).compose(RxTransformer.switchSchedulers(this)).subscribe(o);
    }

    public void mChangePass(RxObservable<Result> o, String phone, String code, String pass, String pass2) {
        apiService().change_pass(phone,code,pass,pass2).compose(RxTransformer.switchSchedulers(this)).subscribe(o);
    }

    /**
     * The type string is forwarded unchanged, and the typed result carries an AgreementDataBean.
     */
    public void mgetAgreement(RxObservable<Result<AgreementDataBean>> o, String type) {
        apiService().getAgreement(type).compose(RxTransformer.switchSchedulers(this)).subscribe(o);
    }
}
