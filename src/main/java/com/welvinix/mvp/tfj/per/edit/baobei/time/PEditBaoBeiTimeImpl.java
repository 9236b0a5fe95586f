/*
 * Presenter that connects the time-settings view to its model. Each method starts a model request
 * and forwards a successful Result to the view's matching callback. On failure it hands the view a
 * new BadResult instead, so the view is given a result object rather than being left without a
 * callback. The failure code itself is not passed on.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.time;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.utils.rxhelper.RxObservable;

public class PEditBaoBeiTimeImpl extends BasePresenter<CEditBaoBeiTime.IVEditBaoBeiTime,MEditBaoBeiTimeImpl> implements CEditBaoBeiTime.IPEditBaoBeiTime {
    public PEditBaoBeiTimeImpl(Context context, CEditBaoBeiTime.IVEditBaoBeiTime view) {
        // The presenter creates its own model instance, so each presenter has a separate model.
        super(context, view, new MEditBaoBeiTimeImpl());
    }

    @Override
    public void getTime(String token) {
        mModel.mGetTime(new RxObservable<Result<TimeSetBean>>() {
            @Override
            public void onSuccess(Result<TimeSetBean> result) {
                mView.callBackGetTime(result);
            }

            @Override
            public void onFail(String code) {
                // The failure code is dropped here, so the view cannot tell which error occurred,
                // only that a BadResult arrived.
                mView.callBackGetTime(new BadResult<>());
            }
        },token);
    }

    @Override
    public void setTime(String token, int day1, int hour1, int minute1, int day2, int hour2, int minute2, int day3, int hour3, int minute3) {
        mModel.mSetTime(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackSetTime(result);
            }

            @Override
            public void onFail(String code) {
                // As with the read, a failed save reaches the view as an empty BadResult carrying
                // no error code.
                mView.callBackSetTime(new BadResult<>());
            }
        },token,day1,hour1,minute1,day2,hour2,minute2,day3,hour3,minute3);
    }

}
