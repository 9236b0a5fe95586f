/*
 * Connects the build-list view to its model: each presenter method hands the model an observer
 * that forwards the server's Result to the matching view callback. On failure, onFail drops the
 * error text and sends an empty BadResult instead, so the view handles success and failure in the
 * same callback by checking the result code.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.list;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildListBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PBuildListImpl extends BasePresenter<CBuildList.IVBuildList,MBuildListImpl> implements CBuildList.IPBuildList {
    public PBuildListImpl(Context mContext, CBuildList.IVBuildList mView) {
        super(mContext, mView, new MBuildListImpl());
    }

    @Override
    public void getBuildList(String token, String type, String pid, String level) {
        this.mModel.mGetBuildList(new RxObservable<Result<List<BuildListBean>>>() {
            @Override
            public void onSuccess(Result<List<BuildListBean>> responseBody) {
                mView.callBackBuildList(responseBody);
            }

            @Override
            public void onFail(String errorMsg) {
                // The error text is discarded here, so the view cannot show why the request
                // failed.
                mView.callBackBuildList(new BadResult<>());
            }
        },token,type,pid,level);
    }

    @Override
    public void deleteBuild(String token, String id) {
        this.mModel.mdeleteBuild(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result responseBody) {
                mView.callBackDelete(responseBody);
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackDelete(new BadResult<>());
            }
        },token,id);
    }

}
