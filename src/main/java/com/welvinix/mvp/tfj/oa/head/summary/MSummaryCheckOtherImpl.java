/*
 * Model for the summary screen: it fetches the person list from the API service and hands the
 * result to the presenter's observer.
 */
package com.welvinix.mvp.tfj.oa.head.summary;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MSummaryCheckOtherImpl extends BaseModel {
    public void mGetSelectPer(RxObservable<Result<List<SelectPersonBean>>> observable, String toke,int type) {
        // The request's schedulers are set by the shared transformer before subscribing, and the
        // observer passed in receives the outcome.
        apiService().getSendPer(toke,type)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
