/*
 * Starts the two network calls behind the visit-record screen: the paged list query and the
 * payment for one record. Each builds its request from apiService, applies
 * RxTransformer.switchSchedulers(this) and subscribes the caller's observer, so results reach the
 * presenter through that observer.
 */
package com.welvinix.mvp.tfj.per.edit.visitrecord;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.visitrecord.bean.VisitRecordDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MVisitRecordImpl extends BaseModel {

    public void mGetVisitRecordList(RxObservable<Result<VisitRecordDataBean>> rxObservable, String token, int page, int pageNum, String keyword) {
        apiService().getVisitRecordList(token, page, pageNum, keyword)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mPay(RxObservable<Result> rxObservable, String token, int type, String pay,int id) {
        apiService().bonusPayCheckRecord(token, type, pay,id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
