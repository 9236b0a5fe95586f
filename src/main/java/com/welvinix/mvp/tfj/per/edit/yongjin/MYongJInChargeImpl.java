/*
 * Turns each presenter request into one apiService call, applies RxTransformer.switchSchedulers
 * with this model and subscribes the given observer. Results reach the caller only through that
 * observer, because no method returns a value.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinInfoBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MYongJInChargeImpl extends BaseModel {


    /**
     * Arguments go to wxCharge in the order they arrive, after the observer.
     */
    public void mWxCharge(RxObservable<Result<WechatDataBean>> observable, String token, String userId, String type, String price, String subject) {
        // price is sent as the String given, without parsing or range checks.
        apiService().wxCharge(token, userId, type, price, subject).compose(RxTransformer.switchSchedulers(this)).
                subscribe(observable);
    }

    /**
     * houseId is appended after subject and is the only argument aliPay takes beyond those of
     * wxCharge.
     */
    public void mAliCharge(RxObservable<Result<AliPayBean>> observable, String token, String userId, String type, String price, String subject,String houseId) {
        apiService().aliPay(token, userId, type, price, subject,houseId).compose(RxTransformer.switchSchedulers(this)).
                subscribe(observable);
    }

    /**
     * The observer comes first, and all seven request values follow in the order withdrawAli takes
     * them.
     */
    public void mTiXian(RxObservable<Result> observable, String token, String account, String realName, String price, int priceType, int pid, int type) {
        // withdrawAli is called for every priceType and type; the ints are not inspected here.
        apiService().withdrawAli(token, account, realName, price, priceType, pid, type).compose(RxTransformer.switchSchedulers(this)).
                subscribe(observable);
    }

    /**
     * The Result here is raw, so the observer gets no typed payload.
     */
    public void mGetSetSetting(RxObservable<Result> observable, String token, String type, String pid,int settlementType) {
        // settlementType is an int passed straight through after pid.
        apiService().getSetingYongjin(token, type, pid,settlementType).compose(RxTransformer.switchSchedulers(this)).
                subscribe(observable);
    }

    /**
     * Only the token and pid are sent.
     */
    public void mGetInfo(RxObservable<Result<YongJinInfoBean>> observable, String token, String pid) {
        apiService().getYongjinInfo(token, pid).compose(RxTransformer.switchSchedulers(this)).
                subscribe(observable);
    }
}
