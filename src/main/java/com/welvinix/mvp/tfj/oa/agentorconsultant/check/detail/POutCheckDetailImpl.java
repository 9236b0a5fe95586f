/*
 * Connects the detail view to its model: the presenter forwards the token, id and action to the
 * model and routes the reply back to the view's callBackDetail.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check.detail;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.detail.COutCheckDetail.IPOutCheckDetail;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.detail.COutCheckDetail.IVOutCheckDetail;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.detail.bean.CheckDetailbean;
import com.welvinix.utils.rxhelper.RxObservable;

public class POutCheckDetailImpl extends BasePresenter<IVOutCheckDetail, MOutCheckDetailImpl> implements IPOutCheckDetail {

    /**
     * The presenter creates its own model, so each presenter has a separate MOutCheckDetailImpl.
     */
    public POutCheckDetailImpl(Context context, IVOutCheckDetail view) {
        super(context, view, new MOutCheckDetailImpl());
    }

    @Override
    public void getCheckDetail(String token, String id, String action) {
        // Success and failure both end in callBackDetail, so the view gets a callback for each
        // request and can dismiss its loading view either way.
        mModel.mGetDetail(new RxObservable<Result<CheckDetailbean>>(){
            @Override
            public void onSuccess(Result<CheckDetailbean> result) {
                mView.callBackDetail(result);
            }

            @Override
            public void onFail(String error) {
                // The error text is dropped and an empty BadResult is passed instead.
                mView.callBackDetail(new BadResult<>());
            }
        },token,id,action);
    }
}
