/*
 * Connects the detail view to MBaoBeiDetailImpl. Each presenter method wraps the view callback in
 * an RxObservable. On success it passes the server Result straight to the view. On failure it
 * passes a new BadResult instead, so the view always gets exactly one callback per request.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.detail;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.BaoBeiDetail;
import com.welvinix.utils.rxhelper.RxObservable;

public class PBaoBeiDetailImpl extends BasePresenter<CBaoBeiDetail.IVBaoBeiDetail, MBaoBeiDetailImpl> implements CBaoBeiDetail.IPBaoBeiDetail {

    public PBaoBeiDetailImpl(Context context, CBaoBeiDetail.IVBaoBeiDetail iView) {
        // Every presenter instance builds its own model, which BasePresenter exposes as mModel.
        super(context, iView, new MBaoBeiDetailImpl());
    }

    @Override
    public void getDetail(String token, String id) {
        mModel.mGetDetail(new RxObservable<Result<BaoBeiDetail>>() {
            @Override
            public void onSuccess(Result<BaoBeiDetail> result) {
                mView.callBackDetail(result);
            }

            @Override
            public void onFail(String msg) {
                // The failure message is dropped, and the view sees only an empty BadResult, which
                // callBackDetail then treats as a non-success code.
                mView.callBackDetail(new BadResult<>());
            }
        }, token, id);
    }

    @Override
    public void followBaoBei(String token, String id, String content) {
        mModel.mFollowBaoBei(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackFollow(result);
            }

            @Override
            public void onFail(String msg) {
                // As with getDetail, the error text is discarded and replaced by a BadResult.
                mView.callBackFollow(new BadResult<>());
            }
        }, token, id, content);
    }
}
