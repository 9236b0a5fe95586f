/*
 * Issues the three check-in network calls. Each method gets its request from apiService(), applies
 * the scheduler transformer built from this model, and subscribes the observable passed in by the
 * presenter. The result or failure therefore arrives only through that observable's callbacks.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.bean.CheckOnBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MCheckOnImpl extends BaseModel {
    /**
     * The map's keys and bodies are sent exactly as PCheckOnImpl.uploadFile built them, including
     * the token entry.
     */
    public void mUploadFile(RxObservable<Result<List<String>>> observable, Map<String, RequestBody> maps) {
        apiService().uploadFile(maps)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void mCheckOn(RxObservable<Result> observable, String token, int is_out, String address, int id, String lat, String lng, String mark, String appearance) {
        apiService().checkOn(token, is_out, address, id, lat, lng, mark, appearance)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void mGetCheckStatus(RxObservable<Result<CheckOnBean>> observable, String token) {
        apiService().getCheckStatus(token)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
