/*
 * Connects the follow-up view to its model. Each presenter call hands the model an anonymous
 * RxObservable. On success it forwards the server Result to the view. On failure it sends a new
 * BadResult, so the view handles both cases in the same callback.
 */
package com.welvinix.mvp.tfj.per.edit.clientmanage.add.follow;

import android.content.Context;
import android.util.Log;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientDetail;
import com.welvinix.utils.rxhelper.RxObservable;

/**
 * 客户跟进 p实现类
 */
public class PAddFollowImpl extends BasePresenter<CAddFollow.IVAddFollow, MAddFollowImpl> implements CAddFollow.IPAddFollow {

    public PAddFollowImpl(Context mContext, CAddFollow.IVAddFollow mView) {
        // Each presenter creates its own model instance.
        super(mContext, mView, new MAddFollowImpl());
    }

    @Override
    public void addFollow(final String token, String clientId, final String followMsg) {
        mModel.mFollow(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result data) {
                // The sent note travels back with the result, so the view can add it to the list
                // without reloading the detail.
                mView.callBackFollow(data, followMsg);
            }

            @Override
            public void onFail(String msg) {
                Log.i(TAG, "reason-->" + msg);
                // A new BadResult replaces the server result, and the error message takes the
                // place of the note.
                mView.callBackFollow(new BadResult(), msg);
            }
        }, token, clientId, followMsg);
    }

    @Override
    public void getDetail(String token, String id) {
        mModel.mGetDetail(new RxObservable<Result<ClientDetail>>() {
            @Override
            public void onSuccess(Result<ClientDetail> data) {
                mView.callBackDetail(data);
            }

            @Override
            public void onFail(String msg) {
                // The failure message is only dropped here; the view gets a new BadResult with no
                // text from the error.
                mView.callBackDetail(new BadResult());
            }
        }, token, id);
    }


}
