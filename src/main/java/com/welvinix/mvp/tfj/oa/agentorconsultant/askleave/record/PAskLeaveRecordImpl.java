/*
 * Presenter that turns the view's list and cancel requests into model calls and sends each outcome
 * back to the view. Each method gives MAskLeaveRecordImpl an anonymous RxObservable. On success
 * the server's Result goes to the view unchanged. On failure the error message is dropped and a
 * new BadResult goes to the same callback, so the view handles both outcomes in one method.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.bean.LeaveRecordBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PAskLeaveRecordImpl extends BasePresenter<CAskLeaveRecord.IVAskLeaveRecord, MAskLeaveRecordImpl> implements CAskLeaveRecord.IPAskLeaveRecord {
    public PAskLeaveRecordImpl(Context context, CAskLeaveRecord.IVAskLeaveRecord iView) {
        // The presenter makes its own model instance and passes it to BasePresenter, which makes
        // it available as mModel.
        super(context, iView, new MAskLeaveRecordImpl());
    }

    @Override
    public void getList(String token, String type, int page, int pageNum, String year, String month) {
        mModel.mAskLeaveList(new RxObservable<Result<List<LeaveRecordBean>>>() {
            @Override
            public void onSuccess(Result<List<LeaveRecordBean>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String msg) {
                // The failure message is discarded, but callBackList still runs, so the view
                // always clears its loading indicator after a request.
                mView.callBackList(new BadResult<List<LeaveRecordBean>>());
            }
        }, token,type,page,pageNum, year, month);
    }
    @Override
    public void cancel(String token, int id) {
        mModel.mCancel(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackCancel(result);
            }

            @Override
            public void onFail(String msg) {
                // As with the list, the message is dropped and callBackCancel gets a BadResult.
                // The view then toasts that result's message.
                mView.callBackCancel(new BadResult());
            }

        }, token, id);
    }
}
