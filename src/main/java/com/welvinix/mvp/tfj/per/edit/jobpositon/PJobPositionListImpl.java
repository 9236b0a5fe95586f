/*
 * Presenter that asks the model for one page of positions and forwards the outcome to
 * callBackList. On failure the message is dropped and a BadResult is sent instead, so the view
 * clears its refresh state through the same callback either way.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.jobpositon.bean.JobBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PJobPositionListImpl extends BasePresenter<CJobPositionList.IVJobPositionList,MJobPositionListImpl> implements CJobPositionList.IPJobPositionList {

    public PJobPositionListImpl(Context mContext, CJobPositionList.IVJobPositionList mView) {
        super(mContext, mView, new MJobPositionListImpl());
    }

    @Override
    public void getJobList(String token, int page, int pageNum) {
        mModel.mGetList(new RxObservable<Result<List<JobBean>>>() {
            @Override
            public void onSuccess(Result<List<JobBean>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackList(new BadResult<>());
            }
        },token, page, pageNum);
    }
}
