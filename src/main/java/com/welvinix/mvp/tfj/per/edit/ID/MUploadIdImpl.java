/*
 * Wraps two API calls, an ID image upload and a fetch of stored card data, switching their
 * schedulers and delivering each result to the caller's RxObservable.
 */
package com.welvinix.mvp.tfj.per.edit.ID;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.ID.bean.IdBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class MUploadIdImpl extends BaseModel {

    public void mUploadFile(RxObservable<Result> observable, Map<String, RequestBody> params) {
        // No state is kept here; the given observer is subscribed directly, so its callbacks are
        // the only way a result reaches the presenter.
        apiService().uploadId(params)
                .compose(RxTransformer.switchSchedulers(MUploadIdImpl.this))
                .subscribe(observable);
    }

    public void mGetId(RxObservable<Result<IdBean>> observable, String token) {
        apiService().getId(token)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
