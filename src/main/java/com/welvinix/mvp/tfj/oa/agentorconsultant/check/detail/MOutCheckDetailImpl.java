package com.welvinix.mvp.tfj.oa.agentorconsultant.check.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.detail.bean.CheckDetailbean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MOutCheckDetailImpl  extends BaseModel {
    /**
     * Requests the detail from apiService(), passes the stream through
     * RxTransformer.switchSchedulers with this model, then subscribes the caller's observer so the
     * reply reaches the presenter's callbacks.
     */
    public void mGetDetail(RxObservable<Result<CheckDetailbean>> rxObservable ,String token, String id, String action){
        apiService().getCheckDetail(token,id,action)
                .compose(RxTransformer.<Result<CheckDetailbean>>switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
