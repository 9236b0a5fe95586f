/*
 * Issues the deal-detail API call with the caller's token and id, applies
 * RxTransformer.switchSchedulers with this model, and subscribes the presenter's observer, so
 * results reach the caller only through that observer.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.dealdata.bean.DealDataDetail;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MDealDataDetailImpl extends BaseModel {
    public void mGetDealDataDetail(RxObservable<Result<DealDataDetail>> observer, String token, String id) {
        apiService().getDealDataDetail(token, id).compose(RxTransformer.switchSchedulers(this)).subscribe(observer);
    }
}
