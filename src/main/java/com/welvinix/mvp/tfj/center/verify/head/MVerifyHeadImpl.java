/*
 * Model for the head verification screen: each method calls one endpoint of the shared API
 * service, applies the switchSchedulers transformer bound to this model, and subscribes the
 * caller's observer, so results and failures arrive only through that observer.
 */
package com.welvinix.mvp.tfj.center.verify.head;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MVerifyHeadImpl extends BaseModel {

    /**
     * The twelve form values go to applyHead in the order received, and all are plain strings, so
     * callers must keep that order.
     */
    public void mApplyInfo(RxObservable<Result> observable,String name, String tel, String company, String address, String paper,
                           String permit, String person, String personPage, String identity, String job, String phone, String work) {
        apiService().applyHead(name,tel,company,address,paper,permit,person,personPage,identity,job,phone,work)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(observable);
    }

    public void mUploadFile(RxObservable<Result<List<String>>> observable,Map<String, RequestBody> map){
        apiService().uploadFile(map)
                .compose(RxTransformer.<Result<List<String>>>switchSchedulers(this))
                .subscribe(observable);
    }

}
