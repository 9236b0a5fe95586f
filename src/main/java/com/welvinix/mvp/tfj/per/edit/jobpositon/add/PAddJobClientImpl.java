/*
 * Presenter for the bind-staff screen that forwards view requests to MAddJobClientImpl and turns
 * each RxObservable outcome into exactly one view callback. On success the server Result goes
 * through unchanged. On failure an empty BadResult takes its place, so the view hears back in both
 * cases and has to read the code itself.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.add;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.jobpositon.bean.JobClient;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PAddJobClientImpl extends BasePresenter<CAddJobClient.IVAddJobClient, MAddJobClientImpl> implements CAddJobClient.IPAddJobClient {

    public PAddJobClientImpl(Context context, CAddJobClient.IVAddJobClient view) {
        // The model is built here and reached later as the inherited mModel, next to mView, which
        // holds the view passed in.
        super(context, view, new MAddJobClientImpl());
    }

    /**
     * 获取未绑定的员工
     * @param token
     */
    @Override
    public void getJobClientUnbind(String token) {
        mModel.mGetList(new RxObservable<Result<List<JobClient>>>() {
            @Override
            public void onSuccess(Result<List<JobClient>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String error) {
                // The error text is dropped; the view only gets a BadResult, which callBackList
                // must handle like any other Result.
                mView.callBackList(new BadResult<>());
            }
        }, token);

    }

    /**
     * 绑定员工
     * @param token
     * @param staffIds
     * @param jobId
     */
    @Override
    public void bindStaff(String token, String staffIds, String jobId) {
        mModel.mBindClient(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackBind(result);
            }

            @Override
            public void onFail(String error) {
                // Failure also calls callBackBind, so the view can always hide its loading
                // indicator.
                mView.callBackBind(new BadResult<>());
            }
        }, token, staffIds, jobId);
    }
}
