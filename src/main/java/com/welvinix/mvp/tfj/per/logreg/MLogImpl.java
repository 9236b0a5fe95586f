/*
 * Sends the login screen's network requests. Each method calls one apiService endpoint, composes
 * it through RxTransformer.switchSchedulers with this model, and subscribes the presenter's
 * observer, so the result goes only to that observer.
 */
package com.welvinix.mvp.tfj.per.logreg;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.bean.UserLogBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MLogImpl extends BaseModel {
    /**
     * The type string goes to sendSms unchanged.
     */
    public void mgetCode(RxObservable<Result> o, String phone, String type){
        apiService().sendSms(phone, type).compose(RxTransformer.switchSchedulers(this)).subscribe(o);
    }
    public void mLoginMobile(RxObservable<Result<UserLogBean>> o,String phone, String code){
        apiService().login_mobile(phone, code).compose(RxTransformer.switchSchedulers(this)).subscribe(o);
    }
    public void mLoginMobilePass(RxObservable<Result<UserLogBean>> o, String phone, String pass) {
        apiService().login_mobile_pass(phone, pass).compose(RxTransformer.switchSchedulers(this)).subscribe(o);
    }
}
