/*
 * Presenter that asks MCallImpl for a user's call info and forwards the outcome to the view. On
 * success the server's Result goes through unchanged. On failure a new BadResult is sent instead.
 * Either way, the caller's ifNotify flag is passed back to the view as given.
 */
package com.welvinix.mvp.tfj.msg.call;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.msg.bean.UserCallBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PCallImpl extends BasePresenter<CCall.IVCall, MCallImpl> implements CCall.IPCall {
    public PCallImpl(Context context, CCall.IVCall iVCall) {
        super(context, iVCall, new MCallImpl());
    }

    @Override
    public void getInfo(String userId, String imToken, boolean ifNotify) {
        mModel.mGetHuanXinUser(new RxObservable<Result<UserCallBean>>() {
            @Override
            public void onSuccess(Result<UserCallBean> response) {
                mView.callBackInfo(response, ifNotify);
            }

            @Override
            public void onFail(String errorMsg) {
                // The view never sees errorMsg. It must tell failure apart by inspecting the
                // BadResult it receives.
                mView.callBackInfo(new BadResult<>(), ifNotify);
            }
        }, userId, imToken);
    }
}
