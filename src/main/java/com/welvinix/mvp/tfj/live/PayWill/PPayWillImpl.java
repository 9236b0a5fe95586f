/*
 * Links the view and the model. Each presenter method gives the model an anonymous RxObservable.
 * On success it passes the server Result unchanged to the matching view callback. On failure it
 * drops the message and sends a new BadResult, so the view gets a callback for either outcome and
 * need not handle errors separately.
 */
package com.welvinix.mvp.tfj.live.PayWill;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.bean.AgreementDataBean;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PPayWillImpl extends BasePresenter<CPayWill.IVPayWill, MPayWillImpl> implements CPayWill.IPPayWill {
    /**
     * A new MPayWillImpl is made for each presenter and handed to the base class along with the
     * view; the request methods later reach it as mModel.
     */
    public PPayWillImpl(Context context, CPayWill.IVPayWill iView) {
        super(context, iView, new MPayWillImpl());
    }

    @Override
    public void getAgreement(String type) {
        mModel.mgetAgreement(new RxObservable<Result<AgreementDataBean>>() {
            @Override
            public void onSuccess(Result<AgreementDataBean> dataBeanResult) {
                mView.callBack(dataBeanResult);
            }

            @Override
            public void onFail(String msg) {
                // The failure text is discarded, so the view only sees a BadResult and its own
                // code check decides what to show.
                mView.callBack(new BadResult<AgreementDataBean>());
            }
        }, type);
    }

    @Override
    public void wxCharge(String token, String inquirer_id, String money, String wechat_pay, String recharge_type, String room_id) {
        mModel.mWxCharge(new RxObservable<Result<WechatDataBean>>() {
            @Override
            public void onSuccess(Result<WechatDataBean> wechatDataBeanResult) {
                mView.callBackWxCharge(wechatDataBeanResult);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackWxCharge(new BadResult<WechatDataBean>());
            }
        }, token, inquirer_id, money, wechat_pay, recharge_type, room_id);
    }

    @Override
    public void aliCharge(String token, String inquirer_id, String money, String wechat_pay, String recharge_type, String room_id) {
        mModel.mAliCharge(new RxObservable<Result<AliPayBean>>() {
            @Override
            public void onSuccess(Result<AliPayBean> aliPayBeanResult) {
                mView.callBackAliCharge(aliPayBeanResult);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackAliCharge(new BadResult<AliPayBean>());
            }
        }, token, inquirer_id, money, wechat_pay, recharge_type, room_id);
    }
}
