/*
 * Model for the person-list screen: it asks the API service for the list and passes the result to
 * the observer the presenter supplies.
 */
package com.welvinix.mvp.tfj.oa.head.check;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MCheckOtherRecordImpl extends BaseModel {
    public void mGetSelectPer(RxObservable<Result<List<SelectPersonBean>>> observable, String token, int type) {
        // The request's schedulers are set by the shared transformer before subscribing, and the
        // caller's observer is the only receiver of the result.
        apiService().getSendPer(token, type)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
