/*
 * Issues the record-list request through the base model's API service and delivers the response to
 * the supplied RxObservable.
 */
package com.welvinix.mvp.tfj.center.share.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.center.share.bean.ShareRecordBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MShareLingQuListImpl extends BaseModel {
    public void mGetRecord(RxObservable<Result<List<ShareRecordBean>>> callBack, String token, String pid, String status, String start_time, String end_time, int page, int limit) {
        // Arguments go to getLingQuList in the same order. The stream is composed with
        // RxTransformer.switchSchedulers before the callback subscribes.
        apiService().getLingQuList(token, pid, status, start_time, end_time, page, limit).compose(RxTransformer.switchSchedulers(this)).subscribe(callBack);
    }
}
