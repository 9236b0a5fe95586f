/*
 * Presenter that runs one research submission per addReseach call and hands the outcome to the
 * view's callbackadd, whether the request succeeds or fails.
 */
package com.welvinix.mvp.tfj.per.research;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.utils.rxhelper.RxObservable;

public class PResearchImpl extends BasePresenter<CResearch.IVResearch, MResearchImpl>implements CResearch.IPResearch{
    /**
     * @param mContext context
     * @param mView    view
     */
    public PResearchImpl(Context mContext, CResearch.IVResearch mView) {
        // Each presenter builds its own model, so no request state is shared between screens.
        super(mContext, mView, new MResearchImpl());
    }

    @Override
    public void addReseach(String token,String uid, String level, String apply_remark) {
        mModel.mAddResearch(new RxObservable<Result>(){

            @Override
            public void onSuccess(Result msg) {
                mView.callbackadd(msg);
            }

            @Override
            public void onFail(String msg) {
                // The failure text is dropped, and the view gets a new BadResult instead, so
                // callbackadd handles both outcomes through the same Result type.
                mView.callbackadd(new BadResult<>());
            }
        }, token, uid,level, apply_remark);

    }
}
