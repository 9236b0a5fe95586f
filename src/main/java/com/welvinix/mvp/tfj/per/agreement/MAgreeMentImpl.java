/*
 * Requests an agreement by type from the API service, applies the scheduler transformer bound to
 * this model, then subscribes the caller's observer, which receives the outcome.
 */
package com.welvinix.mvp.tfj.per.agreement;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.bean.AgreementDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MAgreeMentImpl extends BaseModel {
    public void mgetAgreement(RxObservable<Result<AgreementDataBean>> rxObservable, String type) {
        apiService().getAgreement(type).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
