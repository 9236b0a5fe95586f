/*
 * Model layer that wraps two apiService calls, a multipart upload and a submit, each composed with
 * the shared RxTransformer.switchSchedulers(this) transformer and subscribed to the presenter's
 * RxObservable, so results come back to the presenter's onSuccess or onFail.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata.submit;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MSubmitJieYongImpl extends BaseModel {
    public void mUploadFile(RxObservable<Result<List<String>>> callBack, Map<String, RequestBody> params){
        apiService()
                .uploadFile(params)
                .compose(RxTransformer.switchSchedulers(this)).subscribe(callBack);
    }

    public void mSubmitJieYong(RxObservable<Result> callBack,  String token, String interview_id, String file) {
        apiService()
                .submitJieYong(token,interview_id,file)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callBack);
    }
}
