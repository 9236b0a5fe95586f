/*
 * Wraps the two leave-detail API calls. Each one builds the request from apiService, composes
 * RxTransformer.switchSchedulers with this model, and subscribes the observer the presenter passes
 * in, so results come back only through that observer.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.bean.LeaveDetailBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MAskLeaveDetailImpl extends BaseModel {

    /*id 请假id*/
    public void mGetDetail(RxObservable<Result<List<LeaveDetailBean>>> rxObservable, String token, int id) {
        apiService()
                .getLeaveDetail(token, id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * Passes time_id and pass through unchanged; 1 approves and 2 rejects, as the contract
     * describes.
     */
    public void mChange(RxObservable<Result> rxObservable, String token, int time_id, int pass) {
        apiService()
                .chgLeaveStatus(token, time_id, pass)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
