/*
 * Model layer for the add-post screen. Each method starts one call on the API service, applies
 * RxTransformer's scheduler switch bound to this model, and subscribes the caller's observer.
 * Results reach the presenter only through that observer.
 */
package com.welvinix.mvp.tfj.detail.dongtai.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MAddDongTaiImpl extends BaseModel {
    public void mUploadFile(RxObservable<Result<List<String>>> rxObservable, Map<String, RequestBody> map) {
        apiService().uploadFile(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * The nine strings are forwarded to the endpoint in the same order they arrive.
     */
    public void mAddDongTai(RxObservable< Result> rxObservable, String token,String id, String pid,String type, String title, String content, String image, String video, String uploadType) {
        apiService().addDontai(token,id, pid, type, title,content,image,video, uploadType)
            .compose(RxTransformer.switchSchedulers(this))
            .subscribe(rxObservable);
    }
}
