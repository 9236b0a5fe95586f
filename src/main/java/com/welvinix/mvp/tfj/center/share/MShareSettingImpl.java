/*
 * Sends the share-value screen's five requests. Each method gets its Observable from apiService()
 * and passes it through RxTransformer.switchSchedulers, giving it this model as the argument. It
 * then subscribes the presenter's RxObservable, which receives the outcome.
 */
package com.welvinix.mvp.tfj.center.share;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.center.share.bean.ShareChargeBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

/**
 * Model for the share-value screen. Each method forwards its arguments unchanged and in order to
 * the matching apiService call.
 */
public class MShareSettingImpl extends BaseModel {

    public void mGetShareData(RxObservable<Result<ShareChargeBean>> rxObservable, String token, String pid) {
        apiService().getShareData(token, pid)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mSetShareConfig(RxObservable<Result> rxObservable, String token, String pid, String userShareTop, String shareValueTop, String status) {
        // The explicit <Result> argument is needed because Result is raw here and cannot be
        // inferred.
        apiService().setShareConfig(token, pid, userShareTop, shareValueTop, status)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mTiXian(RxObservable<Result> rxObservable, String token, String account, String name, String money, int priceType, int pid, int type) {
        // The withdrawal goes to the withdrawAli endpoint, with the same arguments in the same
        // order.
        apiService().withdrawAli(token, account, name, money, priceType, pid, type)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mAliCharge(RxObservable<Result<AliPayBean>> rxObservable, String token, String userId, String type, String price, String subject, String houseId) {
        // houseId is passed only on the Alipay top-up; the WeChat top-up has no such argument.
        apiService().aliPay(token, userId, type, price, subject, houseId)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mWxCharge(RxObservable<Result<WechatDataBean>> rxObservable, String token, String userId, String type, String price, String subject) {
        apiService().wxCharge(token, userId, type, price, subject)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
