/*
 * Connects the audience view to MAudienceLiveImpl: every request wraps the matching view callback
 * in an RxObservable and passes it to the model. On success the server Result is forwarded as is.
 * On failure the error text is discarded and a fresh BadResult is sent, so the view is always
 * answered through the same callback.
 */
package com.welvinix.mvp.tfj.live.audience;

import android.content.Context;

import com.hyphenate.tfj.live.data.model.LiveHuxingBean;
import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.live.bean.CheckHuXingBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PAudienceLiveImpl extends BasePresenter<CAudienceLive.IVAudienceLive,MAudienceLiveImpl> implements CAudienceLive.IPAudienceLive {



    /**
     * Builds its own model instance and gives it, along with the view, to BasePresenter, which
     * supplies mModel and mView.
     */
    public PAudienceLiveImpl(Context context, CAudienceLive.IVAudienceLive view) {
        super(context, view,new MAudienceLiveImpl());
    }

    @Override
    public void getLivingHouseType(String token, String hxLiveId) {
        mModel.mGetHouseType(new RxObservable<Result<CheckHuXingBean>>() {
            @Override
            public void onSuccess(Result<CheckHuXingBean> t) {
                mView.callBackLivingHouseType(t);
            }

            @Override
            public void onFail(String e) {
                mView.callBackLivingHouseType(new BadResult<>());
            }
        },token,hxLiveId);
    }

    @Override
    public void getHuXingList(String token, String tid, String pid, String id) {
        mModel.mGetList(new RxObservable<Result<List<LiveHuxingBean>>>() {
            @Override
            public void onSuccess(Result<List<LiveHuxingBean>> t) {
                mView.callBackHuXingList(t);
            }

            @Override
            public void onFail(String e) {
                mView.callBackHuXingList(new BadResult<List<LiveHuxingBean>>());
            }
        },token, tid, pid, id);
    }

    @Override
    public void changeCount(String token, String liveId, String action) {
        // The action string is passed through untouched, and the presenter neither tracks the
        // count nor checks the value.
        mModel.mChangeCount(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result t) {
                mView.callBackChange(t);
            }

            @Override
            public void onFail(String e) {
                // A failed count update reaches the view only as a BadResult, so the view cannot
                // treat the change as confirmed.
                mView.callBackChange(new BadResult<>());
            }
        },token, liveId, action);
    }


}
