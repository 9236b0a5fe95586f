/*
 * Issues the two network calls behind the advisor list screen. Each call is taken from the base
 * model's API service, switched to the schedulers RxTransformer picks for this model, and
 * delivered to the observer the caller passes in.
 */
package com.welvinix.mvp.tfj.detail.advisor;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.detail.bean.AdvisorDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MAdvisorImpl extends BaseModel {

    public void mGetAdvisorList(RxObservable<Result<AdvisorDataBean>> rxObservable, String token, String saleId, int page, int pageSize) {
        apiService().getAdvisorList(token, saleId, page, pageSize).compose(RxTransformer.<Result<AdvisorDataBean>>switchSchedulers(this)).subscribe(rxObservable);
    }


    /**
     * Arguments are positional, so the presenter's nearbyId and phoneNo arrive here as
     * consultantId and mobile.
     */
    public void mSendMsg(RxObservable<Result> rxObservable, String token, int actionType, String consultantId, String mobile) {
        apiService().sendActionMsg(token, actionType, consultantId, mobile).compose(RxTransformer.<Result>switchSchedulers(this)).subscribe(rxObservable);
    }

}
