/*
 * Fetches one detail record from the API service by token and id. The request runs through the
 * shared scheduler-switching transformer and is then subscribed by the observer the caller
 * supplies.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinDetail;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MYongJInDetailImpl extends BaseModel {


    public void mGetDetail(RxObservable<Result<YongJinDetail>> observable, String token, String id) {
        apiService().getYongJinDetail(token, id)
            .compose(RxTransformer.switchSchedulers(this))
            .subscribe(observable);
    }
}
