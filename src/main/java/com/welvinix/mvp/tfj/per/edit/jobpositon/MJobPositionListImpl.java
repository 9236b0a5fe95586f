/*
 * Model that requests one page of positions from apiService, applies the shared
 * RxTransformer.switchSchedulers(this) transformer and subscribes the presenter's callback, which
 * then receives onSuccess or onFail.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.jobpositon.bean.JobBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MJobPositionListImpl extends BaseModel {

    public void mGetList(RxObservable<Result<List<JobBean>>> callBack, String token, int page, int pageNum) {
        apiService()
                .getJobList(token,page,pageNum)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callBack);
    }
}
