/*
 * Performs the four network calls behind the YaJin verification presenter. Each method builds its
 * request from the shared API service, applies RxTransformer's scheduler switch with this model as
 * the argument, and subscribes the caller's observer. Results and failures therefore go only to
 * that observer, and nothing is stored here.
 */
package com.welvinix.mvp.tfj.per.edit.yajin;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.per.edit.yajin.bean.YanJinInfo;
import com.welvinix.mvp.tfj.per.edit.yajin.bean.YanjinLevelBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MYaJinVerifyImpl extends BaseModel {

    public void mGetYajinLevel(RxObservable<Result<YanjinLevelBean>> rxObservable,String safeCode){
        apiService().getYaJinLevel(safeCode)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mGetYajinInfo(RxObservable<Result<List<YanJinInfo>>> rxObservable,String safeCode){
        apiService().getYaJinInfo(safeCode)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * The WeChat and Alipay charge methods take the same parameters and pass them in the same
     * order to wxChargeVerify and aliPay_verify. Because all of them are strings, swapping
     * orderNo, payType or money at a call site would not be caught by the types.
     */
    public void mWxCharge(RxObservable<Result<WechatDataBean>> rxObservable,
                          String safeCode, String orderNo, String payType, String money){
        apiService().wxChargeVerify(safeCode,orderNo,payType,money)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mAliCharge(RxObservable<Result<AliPayBean>> rxObservable,
                          String safeCode, String orderNo, String payType, String money){
        apiService().aliPay_verify(safeCode,orderNo,payType,money)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
