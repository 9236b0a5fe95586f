/*
 * Model for leave requests: each method builds an API call, applies RxTransformer's scheduler
 * switch for this model and subscribes the caller's RxObservable, which alone receives the
 * outcome.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MAskLeaveImpl extends BaseModel {

    public void mAskLeave(RxObservable<Result> rxObservable,
                          String token, int give_mobile, String start_date, String end_date,
                          String reason, String email, String image_url) {
        apiService().askLeave(token, give_mobile, start_date, end_date, reason, email, image_url)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(rxObservable);

    }

    /**
     * fileMaps is passed to uploadFile unchanged; PAskLeaveImpl puts the token and every file part
     * into it.
     */
    public void mUploadFile(RxObservable<Result<List<String>>> rxObservable, Map<String, RequestBody> fileMaps) {
        apiService().uploadFile(fileMaps)
                .compose(RxTransformer.<Result<List<String>>>switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
