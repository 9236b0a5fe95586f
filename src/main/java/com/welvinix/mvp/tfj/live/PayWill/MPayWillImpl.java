/*
 * Sends the three network requests behind the payment screen. Each one goes through apiService(),
 * switches threads with RxTransformer.switchSchedulers(this) and subscribes the caller's
 * RxObservable. Results therefore reach the caller only through that observer, never as a return
 * value.
 */
package com.welvinix.mvp.tfj.live.PayWill;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.bean.AgreementDataBean;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MPayWillImpl extends BaseModel {
    public void mgetAgreement(RxObservable<Result<AgreementDataBean>> rxObservable, String type) {
        apiService().getAgreement(type).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }

    public void mWxCharge(RxObservable<Result<WechatDataBean>> rxObservable, String token, String inquirer_id, String money, String wechat_pay, String recharge_type, String room_id) {
        apiService().wxChargeWill(token, inquirer_id, money, wechat_pay, recharge_type, room_id).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }

    /**
     * The values are forwarded in the order received. The wechat_pay and recharge_type names are
     * reused here even though the call goes to aliPay.
     */
    public void mAliCharge(RxObservable<Result<AliPayBean>> rxObservable, String token, String inquirer_id, String money, String wechat_pay, String recharge_type, String room_id) {
        apiService().aliPay(token, inquirer_id, money, wechat_pay, recharge_type, room_id).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
