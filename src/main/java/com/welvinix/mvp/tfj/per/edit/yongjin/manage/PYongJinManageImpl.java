/*
 * Connects the view and the model: each view request creates an RxObservable and hands it to
 * MYongJinManageImpl. That observable's callbacks pass the outcome to the matching view method. On
 * failure the message is dropped and a BadResult is sent instead, so the view is called back on
 * failure as well as on success.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.manage;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.ApplyPremiseBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PYongJinManageImpl extends BasePresenter<CYongJinManage.IVYongJinManage, MYongJinManageImpl> implements CYongJinManage.IPYongJinManage {

    public PYongJinManageImpl(Context mContext, CYongJinManage.IVYongJinManage mView) {
        super(mContext, mView, new MYongJinManageImpl());
    }

    @Override
    public void getList(String token) {
        mModel.mGetList(new RxObservable<Result<List<ApplyPremiseBean>>>() {
            @Override
            public void onSuccess(Result<List<ApplyPremiseBean>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String msg) {
                // A failure still reaches callBackList, as an empty BadResult, so the view can
                // treat it like any unsuccessful code.
                mView.callBackList(new BadResult<>());
            }
        }, token);
    }

    @Override
    public void applyJieYong(String token, String premiseids) {
        mModel.mApplyJieYong(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackApply(result);
            }

            @Override
            public void onFail(String msg) {
                // The activity hides its loading view in callBackApply, so this path is what
                // dismisses the loading view when the request fails.
                mView.callBackApply(new BadResult<>());
            }
        }, token, premiseids);
    }
}
