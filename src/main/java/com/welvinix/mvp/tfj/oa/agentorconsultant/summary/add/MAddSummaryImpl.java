/*
 * Model for the add-summary screen that forwards its two requests, a multipart image upload and a
 * summary submission, to the shared API service. Each call is moved onto the schedulers
 * RxTransformer picks for this model, and the outcome goes to the presenter's RxObservable
 * subscriber.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.summary.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MAddSummaryImpl extends BaseModel {
    /**
     * 图片上传
     * @param rxObservable
     * @param params
     */
    public void mUploadFile(RxObservable<Result<List<String>>> rxObservable, Map<String, RequestBody> params) {
        // Nothing is returned; the result reaches the caller only through the subscriber passed
        // in.
        apiService().uploadFile(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * 提交总结
     * @param rxObservable
     * @param token
     * @param type
     * @param content
     * @param context
     */
    public void mAddSummary(RxObservable<Result> rxObservable, String token, String type, String content, String context) {
        apiService().addSummary(token,type,content,context)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
