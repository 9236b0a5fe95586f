/*
 * Presenter that forwards each view request to the model with an anonymous RxObservable and routes
 * the outcome back to the matching view callback. On success the server Result is passed through
 * untouched. On failure the error message is dropped and a new BadResult is passed in its place.
 * Because of this, the view callback runs in both cases, and the view must tell them apart from
 * the result's own code.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.detaillist;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.jobpositon.bean.JobClient;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PJobDetailListImpl  extends BasePresenter<CJobDetailList.IVJobDetailList, MJobDetailListImpl> implements CJobDetailList.IPJobDetailList {
    
    public PJobDetailListImpl(Context context, CJobDetailList.IVJobDetailList mView) {
        super(context, mView, new MJobDetailListImpl());
    }
    
    @Override
    public void getJobClientList(String token, String id) {
        mModel.mGetList(new RxObservable<Result<List<JobClient>>>() {
            @Override
            public void onSuccess(Result<List<JobClient>> listResult) {
                mView.callBackList(listResult);
            }
    
            @Override
            public void onFail(String msg) {
                // Even when the request fails, the view still gets a callback, so it can hide its
                // loader and finish the refresh animation.
                mView.callBackList(new BadResult<>());
            }
        },token,id);
    }
    
    @Override
    public void unbindClient(String token, String id) {
        mModel.mUnbind(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result listResult) {
                mView.callbackUnbind(listResult);
            }
    
            @Override
            public void onFail(String msg) {
                mView.callbackUnbind(new BadResult<>());
            }
        },token,id);
    }
    
    @Override
    public void delJob(String token, String id) {
        mModel.mDelete(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callbackDel(result);
            }
    
            @Override
            public void onFail(String msg) {
                mView.callbackDel(new BadResult<>());
            }
        },token,id);
    }

    
}
