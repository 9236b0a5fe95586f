/*
 * Model that issues the two bind-screen requests through apiService(). It composes each request
 * with RxTransformer.switchSchedulers for this model and subscribes the caller's RxObservable, so
 * results reach the presenter only through that observer.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.jobpositon.bean.JobClient;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MAddJobClientImpl extends BaseModel {

    public void mGetList(RxObservable<Result<List<JobClient>>> observable, String token){
        apiService().getJobStaffUnBind(token).compose(RxTransformer.<Result<List<JobClient>>>switchSchedulers(this)).subscribe(observable);
    }

    /**
     * Arguments are passed to apiService().bindStaff unchanged and in the same order: token,
     * staffIds, jobId.
     */
    public void mBindClient(RxObservable<Result> observable, String token, String staffIds, String jobId){
        apiService().bindStaff(token, staffIds, jobId).compose(RxTransformer.<Result>switchSchedulers(this)).subscribe(observable);
    }

}
