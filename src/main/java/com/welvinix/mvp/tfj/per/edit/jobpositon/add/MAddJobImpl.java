/*
 * Model that sends the add-job-position request with the token and name, composes it with
 * RxTransformer.switchSchedulers and hands the outcome to the given RxObservable.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MAddJobImpl extends BaseModel {

    public void mAddJob(RxObservable<Result> observable, String token, String name){
        apiService().addJobPosition(token, name).compose(RxTransformer.<Result>switchSchedulers(this)).subscribe(observable);
    }
}
