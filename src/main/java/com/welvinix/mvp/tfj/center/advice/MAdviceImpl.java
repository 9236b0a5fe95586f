/*
 * Sends the two feedback requests through the shared API service, switching schedulers and handing
 * each response to the caller's observer; it keeps no state of its own.
 */
package com.welvinix.mvp.tfj.center.advice;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MAdviceImpl extends BaseModel {
    /**
     * @param observable
     * @des 上传多个
     */
    public void mUploadFile(RxObservable<Result<List<String>>> observable, Map<String, RequestBody> map) {
        // Nothing runs until subscribe, and the passed observer is the only consumer, so success
        // and failure both reach the presenter through it.
        apiService().uploadFile(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * @param observable
     * @param token
     * @param advice
     * @param adviceImg
     * @param advicePhone
     * @des 提交意见反馈
     */
    public void mSubmitAdvice(RxObservable<Result> observable, String token, String advice, String adviceImg, String advicePhone) {
        apiService().submitAdvice(token, advice, adviceImg, advicePhone)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
