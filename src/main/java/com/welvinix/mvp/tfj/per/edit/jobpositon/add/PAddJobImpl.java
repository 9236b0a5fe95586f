/*
 * Presenter for adding a job position. It sends the token and name through MAddJobImpl and calls
 * callBackAdd for either outcome, passing the server Result on success or an empty BadResult on
 * failure.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.add;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.utils.rxhelper.RxObservable;

public class PAddJobImpl extends BasePresenter<CAddJob.IVAddJob, MAddJobImpl> implements CAddJob.IPAddJob {

    public PAddJobImpl(Context context, CAddJob.IVAddJob view) {
        super(context, view, new MAddJobImpl());
    }

    @Override
    public void addJob(String token, String name) {
        mModel.mAddJob(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackAdd(result);
            }

            @Override
            public void onFail(String error) {
                // The error string is dropped here, but callBackAdd still runs, so the view can
                // hide its loading view after a failure too.
                mView.callBackAdd(new BadResult<>());
            }
        }, token, name);
    }
}
