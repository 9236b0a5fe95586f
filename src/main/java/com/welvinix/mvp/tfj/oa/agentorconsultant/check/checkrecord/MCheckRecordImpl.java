/*
 * Sends the record-list request through apiService().checklist with the four string arguments
 * unchanged. It applies the scheduler transformer built from this model and delivers the result
 * only through the caller's observable.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check.checkrecord;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.bean.CheckRecordBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MCheckRecordImpl extends BaseModel {
    public void mGetCheckList(RxObservable<Result<List<CheckRecordBean>>> observable, String token, String id, String year, String month) {
        apiService().checklist(token,id,year,month)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
