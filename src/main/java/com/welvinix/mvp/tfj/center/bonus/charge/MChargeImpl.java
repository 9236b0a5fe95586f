/*
 * Sends top-up requests through the shared API service. Each method applies RxTransformer's
 * scheduler switch for this model and subscribes the caller's observer, so the request starts as
 * soon as the method is called and its outcome goes to that observer.
 */
package com.welvinix.mvp.tfj.center.bonus.charge;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

/**
 * 充值
 */

public class MChargeImpl extends BaseModel {

    /**
     * Sends a charge that takes only token, payType and money, with no WeChat or Alipay parameters.
     */
    public void mCharge(RxObservable<Result> rxObservable, String token, String payType, String money) {
        apiService().charge(token, payType, money)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * Arguments reach wxCharge in the given order; the reply holds a WechatDataBean with the
     * WeChat payment parameters.
     */
    public void mWxCharge(RxObservable<Result<WechatDataBean>> rxObservable, String token, String userId, String type, String price, String subject) {
        apiService().wxCharge(token, userId, type, price, subject)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * houseId is the one extra argument compared with the WeChat call; the reply holds the Alipay
     * order string inside an AliPayBean.
     */
    public void mAliCharge(RxObservable<Result<AliPayBean>> rxObservable, String token, String userId, String type, String price, String subject, String houseId) {
        apiService().aliPay(token, userId, type, price, subject, houseId)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
