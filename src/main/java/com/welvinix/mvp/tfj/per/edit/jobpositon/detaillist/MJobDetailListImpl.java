/*
 * Issues three API calls: fetch the staff for an id, unbind a staff member, and delete a position.
 * Each call is composed with RxTransformer.switchSchedulers(this) and subscribed to the
 * RxObservable the caller passes in, so results reach the caller only through that observer's
 * onSuccess or onFail.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.detaillist;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.jobpositon.bean.JobClient;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MJobDetailListImpl extends BaseModel {
    
    /**
     * The model keeps no state; the caller's observer receives the server's list result as is.
     */
    public void mGetList(RxObservable<Result<List<JobClient>>> observable, String token, String id) {
        apiService().getJobStaff(token, id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    
    /**
     * 解除绑定员工
     *
     * @param token
     * @param id
     */
    public void mUnbind(RxObservable<Result> observable, String token, String id) {
        apiService().unBindStaff(token, id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    
    public void mDelete(RxObservable<Result> observable, String token, String id) {
        apiService().deletePosition(token, id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    
}
