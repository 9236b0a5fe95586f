/*
 * Connects the leave-detail activity to its model. Each presenter method creates an RxObservable
 * and hands it to the model, and both its success and failure branches call the same view method,
 * so the view handles both outcomes in one place.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.detail;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.bean.LeaveDetailBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PAskLeaveDetailImpl extends BasePresenter<CAskLeaveDetail.IVAskLeaveDetail, MAskLeaveDetailImpl> implements CAskLeaveDetail.IPAskLeaveDetail {
    public PAskLeaveDetailImpl(Context mContext, CAskLeaveDetail.IVAskLeaveDetail mView) {
        // The model is created here and handed to BasePresenter, and the methods below reach it as
        // mModel.
        super(mContext, mView, new MAskLeaveDetailImpl());
    }

    @Override
    public void getDetail(String token, int id) {
        mModel.mGetDetail(new RxObservable<Result<List<LeaveDetailBean>>>() {
            @Override
            public void onSuccess(Result<List<LeaveDetailBean>> result) {
                mView.callBackDetail(result);
            }

            @Override
            public void onFail(String message) {
                // The failure message is dropped, and an empty BadResult is passed so the view
                // still gets a Result to check.
                mView.callBackDetail(new BadResult<>());
            }
        }, token, id);
    }

    @Override
    public void chaLeaveStatus(String token, int time_id, int pass) {
        mModel.mChange(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackChange(result);
            }

            @Override
            public void onFail(String message) {
                // Failures must still reach callBackChange, because that callback is where the
                // view hides the loading indicator it showed before the request.
                mView.callBackChange(new BadResult<>());
            }
        }, token, time_id, pass);
    }
}
