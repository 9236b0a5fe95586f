/*
 * Issues the three network requests behind the report list through apiService(). Each request goes
 * through RxTransformer.switchSchedulers(this) and is subscribed with the caller's RxObservable,
 * so this model keeps no state and results reach the caller only through that observer.
 */
package com.welvinix.mvp.tfj.per.edit.baobei;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.BaoBeiDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MBaoBeiListImpl extends BaseModel {


    public void mGetBaoBeiList(RxObservable<Result<BaoBeiDataBean>> rxObservable, String token, String keyword, int page, int pageNum) {
        apiService().getBaoBeiList(token, keyword, page, pageNum)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mCancel(RxObservable<Result> rxObservable, String token, String id, String audit) {
        apiService().cancelBaoBei(token, id, audit)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * Arguments pass through unchanged in the order token, id, reason, audit.
     * PBaoBeiListImpl.judgeBaobei feeds its judge value into the reason slot and its operate value
     * into the audit slot.
     */
    public void mJudge(RxObservable<Result> rxObservable, String token, String id, String reason,String audit) {
        apiService().judgeBaobei(token, id, reason,audit)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
