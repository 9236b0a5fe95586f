package com.welvinix.mvp.tfj.live.audience;

import android.content.Context;

import com.hyphenate.tfj.live.data.model.LiveHuxingBean;
import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.live.bean.CheckHuXingBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

/**
 * Presenter for the audience side. Results pass through unchanged on success. On failure the view
 * gets an empty BadResult and the error text is not forwarded, so the view must check the Result
 * itself.
 */
public class PAudienceLiveImpl extends BasePresenter<CAudienceLive.IVAudienceLive,MAudienceLiveImpl> implements CAudienceLive.IPAudienceLive {



    public PAudienceLiveImpl(Context context, CAudienceLive.IVAudienceLive view) {
        super(context, view,new MAudienceLiveImpl());
    }

    @Override
    public void getLivingHouseType(String userId, String username) {
        mModel.mGetHouseType(new RxObservable<Result<CheckHuXingBean>>() {
            @Override
            public void onSuccess(Result<CheckHuXingBean> t) {
                mView.callBackLivingHouseType(t);
            }

            @Override
            public void onFail(String e) {
                mView.callBackLivingHouseType(new BadResult<>());
            }
        },userId,username);
    }

    @Override
    public void getHuXingList(String user_id, String username, String room_id, String agent_user_id) {
        mModel.mGetList(new RxObservable<Result<List<LiveHuxingBean>>>() {
            @Override
            public void onSuccess(Result<List<LiveHuxingBean>> t) {
                mView.callBackHuXingList(t);
            }

            @Override
            public void onFail(String e) {
                mView.callBackHuXingList(new BadResult<List<LiveHuxingBean>>());
            }
        },user_id, username, room_id, agent_user_id);
    }

    /**
     * Each call sends one changeCount request. Repeated calls are not merged or deduplicated here.
     */
    @Override
    public void changeCount(String user_id, String username, String room_id) {
        mModel.mChangeCount(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result t) {
                mView.callBackChange(t);
            }

            @Override
            public void onFail(String e) {
                mView.callBackChange(new BadResult<>());
            }
        },user_id, username, room_id);
    }


}
