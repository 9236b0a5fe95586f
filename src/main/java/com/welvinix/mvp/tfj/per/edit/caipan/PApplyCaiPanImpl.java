/*
 * Relays the view's requests to the model and hands every outcome back to the view, so a call on
 * the view follows each request. A failure's message is dropped and replaced with an empty
 * BadResult, so the view's callbacks handle success and failure alike and decide by the result's
 * code.
 */
package com.welvinix.mvp.tfj.per.edit.caipan;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.caipan.bean.CaiPanInfo;
import com.welvinix.utils.rxhelper.RxObservable;

public class PApplyCaiPanImpl extends BasePresenter<CApplyCaiPan.IVApplyCaiPan, MApplyCaiPanImpl> implements CApplyCaiPan.IPApplyCaiPan {
    public PApplyCaiPanImpl(Context context, CApplyCaiPan.IVApplyCaiPan iView) {
        // Each presenter builds its own model instance.
        super(context, iView, new MApplyCaiPanImpl());
    }

    @Override
    public void getInfo(String token) {
        mModel.mGetInfo(new RxObservable<Result<CaiPanInfo>>() {
            @Override
            public void onSuccess(Result<CaiPanInfo> result) {
                mView.callBackInfo(result);
            }

            @Override
            public void onFail(String message) {
                // The failure message is discarded; the view sees only a BadResult, whatever its
                // code and message turn out to be.
                mView.callBackInfo(new BadResult<>());

            }
        }, token);

    }

    @Override
    public void setInfo(String token, String username, String mobile, int video_type, int vr_type) {
        mModel.mSetInfo(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackSetInfo(result);

            }

            @Override
            public void onFail(String message) {
                mView.callBackSetInfo(new BadResult<>());

            }
        }, token, username, mobile, video_type, vr_type);
    }
}
