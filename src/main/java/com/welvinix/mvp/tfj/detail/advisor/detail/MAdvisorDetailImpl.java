/*
 * Issues the detail screen's network calls: the advisor detail lookup and the action message. Each
 * comes from the base model's API service, runs on the schedulers RxTransformer picks for this
 * model, and is delivered to the caller's observer.
 */
package com.welvinix.mvp.tfj.detail.advisor.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.detail.advisor.detail.bean.AdvisorDetailDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MAdvisorDetailImpl extends BaseModel {

    public void mGetAdvisorDetail(RxObservable<Result<AdvisorDetailDataBean>> rxObservable, String token, String saleId, int saleType) {
        apiService().getAdvisorDetail(token, saleId, saleType).compose(RxTransformer.<Result<AdvisorDetailDataBean>>switchSchedulers(this)).subscribe(rxObservable);
    }


    /**
     * This is the same request as the list model's mSendMsg. Arguments are positional, so the
     * presenter's nearbyId lands in consultantId.
     */
    public void mSendMsg(RxObservable<Result> rxObservable, String token, int actionType, String consultantId, String mobile) {
        apiService().sendActionMsg(token, actionType, consultantId, mobile).compose(RxTransformer.<Result>switchSchedulers(this)).subscribe(rxObservable);
    }

}
