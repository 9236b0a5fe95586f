/*
 * Presenter that sends each view request to its model with an anonymous observer and turns both
 * outcomes into the matching view callback. Success passes the server Result through unchanged.
 * Failure throws away the error text and sends an empty BadResult instead. Either way the view
 * gets a callback for every request and must tell good data from bad by the result's code.
 */
package com.welvinix.mvp.tfj.detail.buildinfo;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildItemBean;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildTagListBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PBuildInfoImpl extends BasePresenter<CBuildInfo.IVBuildInfo,MBuildInfoImpl> implements CBuildInfo.IPBuildInfo{

    public PBuildInfoImpl(Context context, CBuildInfo.IVBuildInfo view) {
        // The model is built here, so each presenter owns its own MBuildInfoImpl instance.
        super(context, view, new MBuildInfoImpl());
    }

    @Override
    public void getBuildInfo(String token,String pid) {
        mModel.mGetBuildDetailById(new RxObservable<Result<BuildItemBean>>() {
            @Override
            public void onSuccess(Result<BuildItemBean> data) {
                mView.callBackBuildInfo(data);
            }

            @Override
            public void onFail(String e) {
                // The error message is not forwarded, so the view cannot tell a network error from
                // any other failure.
                mView.callBackBuildInfo(new BadResult<BuildItemBean>());
            }
        },token,pid);
    }

    @Override
    public void getTagList(String token, String pid) {
        mModel.mGetBuildTagList(new RxObservable<Result<List<BuildTagListBean>>>() {
            @Override
            public void onSuccess(Result<List<BuildTagListBean>> data) {
                mView.callBackTagList(data);
            }

            @Override
            public void onFail(String e) {
                mView.callBackTagList(new BadResult<List<BuildTagListBean>>());
            }
        },token,pid);
    }
}
