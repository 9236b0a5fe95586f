/*
 * Model that wraps the user profile endpoints of the API service. Each method starts one request,
 * applies switchSchedulers with this model, and subscribes the observer passed in by the caller,
 * which then receives the Result; no method returns a value. The presenter builds the observers
 * and, for uploads, the multipart map.
 */
package com.welvinix.mvp.tfj.center.info;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.bean.UserInfoBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MPerInfoImpl extends BaseModel {

    public void mGetUserinfo(RxObservable<Result<UserInfoBean>> observable, String token) {
        apiService().getUserInfo(token)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void mLogout(RxObservable<Result> observable, String token) {
        apiService().logout(token)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void mEditName(RxObservable<Result> observable, String token, String name) {
        apiService().editName(token, name)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void mEditSex(RxObservable<Result> observable, String token, String sex) {
        apiService().editSex(token, sex)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Sends an avatar URL string, not image data.
     */
    public void mEditAvator(RxObservable<Result> observable, String token, String avatorUrl) {
        apiService().editAvator(token, avatorUrl)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * params maps part names to request bodies, as built in PPerInfoImpl.uploadFile; the Result
     * carries a list of strings.
     */
    public void mUploadFile(RxObservable<Result<List<String>>> observable, Map<String, RequestBody> params) {
        apiService().uploadFile(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
