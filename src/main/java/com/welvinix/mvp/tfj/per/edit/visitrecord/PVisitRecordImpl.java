/*
 * Connects the visit-record view and model. Each view request is passed to the model with an
 * observer that forwards the outcome to the matching view callback. On failure the error message
 * is dropped and a new BadResult is passed instead, so the view's callback runs whether the call
 * succeeded or not.
 */
package com.welvinix.mvp.tfj.per.edit.visitrecord;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.visitrecord.bean.VisitRecordDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PVisitRecordImpl extends BasePresenter<CVisitRecord.IVVisitRecord, MVisitRecordImpl> implements CVisitRecord.IPVisitRecord {
    public PVisitRecordImpl(Context context, CVisitRecord.IVVisitRecord iView) {
        super(context, iView, new MVisitRecordImpl());
    }


    @Override
    public void getList(String token, int page, int pageNum, String keyword) {
        mModel.mGetVisitRecordList(new RxObservable<Result<VisitRecordDataBean>>() {
            @Override
            public void onSuccess(Result<VisitRecordDataBean> visitRecordBeanResult) {
                mView.callBackList(visitRecordBeanResult);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackList(new BadResult<>());
            }
        }, token, page, pageNum, keyword);
    }

    @Override
    public void pay(String token, int type, String pay,int id) {
        mModel.mPay(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackPay(result);
            }

            @Override
            public void onFail(String msg) {
                // pay uses the raw Result type, and the view reads only its code and message.
                mView.callBackPay(new BadResult<>());
            }
        }, token, type, pay, id);
    }
}
