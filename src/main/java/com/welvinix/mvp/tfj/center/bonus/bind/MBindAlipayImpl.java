/*
 * Sends the bind request through the shared API service, switches it onto the schedulers
 * RxTransformer chooses for this model, and subscribes the caller's observer, so the request
 * starts as soon as mBindPay is called and its outcome reaches that observer.
 */
package com.welvinix.mvp.tfj.center.bonus.bind;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

/**
 * 绑定支付宝
 */

public class MBindAlipayImpl extends BaseModel {

    public void mBindPay(RxObservable<Result> rxObservable, String user_id,int type, String name, String account, String tel) {
        apiService().bindAliPay(user_id,type,name,account,tel)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
