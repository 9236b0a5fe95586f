/*
 * Forwards a bind request to MBindAlipayImpl and reports the outcome to the view through
 * callBackBind alone: the server Result on success, or a new BadResult when the request fails, so
 * the view handles both outcomes in one method.
 */
package com.welvinix.mvp.tfj.center.bonus.bind;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.utils.rxhelper.RxObservable;

/**
 * 绑定支付宝
 */

public class PBindAlipayImpl extends BasePresenter<CBindAlipay.IVBindAlipay,MBindAlipayImpl>
        implements CBindAlipay.IPBindAlipay {

    public PBindAlipayImpl(Context mContext, CBindAlipay.IVBindAlipay mView) {
        super(mContext, mView, new MBindAlipayImpl());
    }

    @Override
    public void bindPay(String user_id, int type, String name, String account, String tel) {
        mModel.mBindPay(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result t) {
                mView.callBackBind(t);
            }

            @Override
            public void onFail(String msg) {
                // The error text msg is dropped; the view's success check and toast then depend
                // only on what BadResult carries.
                mView.callBackBind(new BadResult());
            }
        },user_id,type,name,account,tel);
    }
}
