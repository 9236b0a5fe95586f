/*
 * Model with one call: it forwards all seven withdrawal arguments unchanged and in order to
 * withdrawAli, applies the shared scheduler transformer and subscribes the supplied RxObservable,
 * returning nothing.
 */
package com.welvinix.mvp.tfj.center.bonus.tixian;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MWithDrawImpl extends BaseModel {
    public void mTiXian(RxObservable<Result> rxObservable, String token, String account, String realName, String price, int typeFee, int fee, int cashType) {
        apiService().withdrawAli(token, account, realName, price, typeFee, fee,  cashType).compose(RxTransformer.<Result>switchSchedulers(this)).subscribe(rxObservable);
    }
}
