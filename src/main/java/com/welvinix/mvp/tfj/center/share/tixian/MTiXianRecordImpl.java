/*
 * Sends the paged record request to the API service and delivers the response to an RxObservable
 * that the caller supplies.
 */
package com.welvinix.mvp.tfj.center.share.tixian;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.center.share.bean.TiXianRecordBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MTiXianRecordImpl extends BaseModel {

    /**
     * Token, page and page size go to getLingQuListUser unchanged. The observable is subscribed
     * only after RxTransformer's scheduler switch is composed in, so its callbacks run where that
     * transformer directs.
     */
    public void mGetRecord(RxObservable<Result<List<TiXianRecordBean>>> observable, String token, int page, int pageNum) {
        apiService().getLingQuListUser(token, page ,pageNum)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
