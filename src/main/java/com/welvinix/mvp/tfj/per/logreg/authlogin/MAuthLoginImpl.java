/*
 * Sends the two QR-code login requests through the shared API service. Each method builds the
 * call, applies the scheduler switch bound to this model, and hands success or failure to the
 * RxObservable the presenter passes in. Nothing is returned to the caller.
 */
package com.welvinix.mvp.tfj.per.logreg.authlogin;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MAuthLoginImpl extends BaseModel {
    public void mConfirmLogin(RxObservable<Result> rxObservable, String qrcode, String phone, String ticket) {
        apiService().qrcode_login(qrcode, phone, ticket)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mConfirmLogin4(RxObservable<Result> rxObservable, String qrcode, String phone, String ticket) {
        apiService().qrcode_login4(qrcode, phone, ticket)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
