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
     * Sends a charge that takes only token, money and extra, with no WeChat or Alipay parameters.
     */
    public void mCharge(RxObservable<Result> rxObservable, String token, String money, String extra) {
        apiService().charge(token, money, extra)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * Each charge method forwards its arguments unchanged and in order to the matching apiService
     * call. Callers must keep that order.
     */
    public void mWxCharge(RxObservable<Result<WechatDataBean>> rxObservable, String token, String money, String openid, String appid, String amount) {
        apiService().wxCharge(token, money, openid, appid, amount)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * On success the data holds the Alipay order string used by PayTask.
     */
    public void mAliCharge(RxObservable<Result<AliPayBean>> rxObservable, String token, String money, String openid, String appid, String amount, String extra) {
        apiService().aliPay(token, money, openid, appid, amount, extra)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
