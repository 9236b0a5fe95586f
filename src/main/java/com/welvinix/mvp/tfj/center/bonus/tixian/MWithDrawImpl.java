package com.welvinix.mvp.tfj.center.bonus.tixian;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MWithDrawImpl extends BaseModel {
    /**
     * Forwards all seven arguments unchanged and in order to withdrawAli; nothing is validated
     * here.
     */
    public void mTiXian(RxObservable<Result> rxObservable, String account, String name, String money, String payAccount, int typeFee, int fee, int cashType) {
        apiService().withdrawAli(account, name, money, payAccount, typeFee, fee,  cashType).compose(RxTransformer.<Result>switchSchedulers(this)).subscribe(rxObservable);
    }
}
