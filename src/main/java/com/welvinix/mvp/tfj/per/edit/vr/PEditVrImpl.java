/*
 * Connects the VR edit view to its model: editVr forwards its arguments to MEditVrImpl and turns
 * both outcomes into a callBackEdit call, so the view handles success and failure in one method.
 */
package com.welvinix.mvp.tfj.per.edit.vr;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.utils.rxhelper.RxObservable;

public class PEditVrImpl extends BasePresenter<CEditVr.IVEditVr,MEditVrImpl> implements CEditVr.IPEditVr {

    public PEditVrImpl(Context context, CEditVr.IVEditVr iVEditVr) {
        super(context, iVEditVr, new MEditVrImpl());
    }

    @Override
    public void editVr(String token, String pid, String vr) {
        mModel.mEditVr(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackEdit(result);
            }

            @Override
            public void onFail(String msgError) {
                // The error message is dropped and the view gets a new BadResult instead, so
                // callBackEdit never sees msgError.
                mView.callBackEdit(new BadResult<>());
            }
        },token,pid,vr);
    }

}
