/*
 * Forwards each of the five requests to MYongJInChargeImpl with a new RxObservable that reports
 * back to the view. On success, the Result goes to the matching callback unchanged. On failure,
 * the message is dropped and a fresh BadResult goes to that same callback, so each view callback
 * must handle both outcomes.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinInfoBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PYongJInChargeImpl extends BasePresenter<CYongJInCharge.IVYongJInCharge, MYongJInChargeImpl>
        implements CYongJInCharge.IPYongJInCharge {
    public PYongJInChargeImpl(Context context, CYongJInCharge.IVYongJInCharge view) {
        // The model is created here, one per presenter, and every request reaches it through
        // mModel.
        super(context, view, new MYongJInChargeImpl());
    }

    @Override
    public void wxCharge(String token, String userId, String type, String price, String subject) {
        mModel.mWxCharge(new RxObservable<Result<WechatDataBean>>() {
            @Override
            public void onSuccess(Result<WechatDataBean> t) {
                mView.callBackWxCharge(t);
            }

            @Override
            public void onFail(String msg) {
                // msg is not passed on, so the view can tell failure only from the BadResult.
                mView.callBackWxCharge(new BadResult<>());
            }
        }, token, userId, type, price, subject);
    }

    @Override
    public void aliCharge(String token, String userId, String type, String price, String subject, String houseId) {
        mModel.mAliCharge(new RxObservable<Result<AliPayBean>>() {
            @Override
            public void onSuccess(Result<AliPayBean> t) {

                mView.callBackAliCharge(t);
            }

            @Override
            public void onFail(String msg) {
                // houseId is passed through after subject, and the failure path still sends a
                // BadResult.
                mView.callBackAliCharge(new BadResult<>());
            }
        }, token, userId, type, price, subject, houseId);
    }

    @Override
    public void tixian(String token, String account, String realName, String price, int priceType, int pid, int type) {
        // The observer uses the raw Result type, matching mTiXian and callBackTiXian.
        mModel.mTiXian(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result t) {
                mView.callBackTiXian(t);
            }

            @Override
            public void onFail(String msg) {
                // A failed tixian reaches callBackTiXian as a BadResult, the same callback that
                // success uses.
                mView.callBackTiXian(new BadResult<>());
            }
        }, token, account, realName, price, priceType, pid, type);
    }

    @Override
    public void getSetSetting(String token, String type, String pid, int settlementType) {
        // Arguments reach the model in the order token, type, pid, settlementType, matching
        // mGetSetSetting.
        mModel.mGetSetSetting(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result t) {
                mView.callBackSetting(t);
            }

            @Override
            public void onFail(String msg) {
                // As in the other requests, msg is dropped and callBackSetting receives a
                // BadResult.
                mView.callBackSetting(new BadResult<>());
            }
        }, token, type, pid, settlementType);
    }

    @Override
    public void getInfo(String token, String pid) {
        // Both token and pid are required and are passed to the model in that order.
        mModel.mGetInfo(new RxObservable<Result<YongJinInfoBean>>() {
            @Override
            public void onSuccess(Result<YongJinInfoBean> t) {
                mView.callBackInfo(t);
            }

            @Override
            public void onFail(String msg) {
                // callBackInfo gets a BadResult on failure, so the view must handle that case
                // before it reads any YongJinInfoBean data.
                mView.callBackInfo(new BadResult<>());
            }
        }, token, pid);
    }
}
