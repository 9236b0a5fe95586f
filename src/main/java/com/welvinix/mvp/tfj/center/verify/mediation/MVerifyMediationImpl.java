/*
 * Model for the mediation verification screen: it sends the application form and the file map to
 * the shared API service. Each request runs through switchSchedulers bound to this model, and
 * results go only to the caller's observer.
 */
package com.welvinix.mvp.tfj.center.verify.mediation;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MVerifyMediationImpl extends BaseModel {

    /**
     * The thirteen string values pass to applyMediation in the same order, so a caller that swaps
     * two gets no compile error.
     */
    public void mApplyInfo(RxObservable<Result> observable, String name, String company, String city, String address,
                           String brand, String business, String paper, String permit, String person, String personPage, String contact, String phone, String contactTel) {

        apiService().applyMediation(name, company, city, address, brand, business, paper,
                permit, person, personPage, contact, phone, contactTel)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(observable);
    }

    public void mUploadFile(RxObservable<Result<List<String>>> observable, Map<String, RequestBody> map) {
        apiService().uploadFile(map)
                .compose(RxTransformer.<Result<List<String>>>switchSchedulers(this))
                .subscribe(observable);
    }

}
