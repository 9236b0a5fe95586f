/*
 * Presenter that forwards getLiveList to MLiveImpl and reports back to the view in
 * callBackLiveList. A successful Result is passed on as received. On failure the message is
 * dropped and a new BadResult is sent instead, so the view has one callback for both outcomes.
 */
package com.welvinix.mvp.tfj.live;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.live.CLive.IPLive;
import com.welvinix.mvp.tfj.live.CLive.IVLive;
import com.welvinix.mvp.tfj.live.bean.LiveBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PLiveImpl extends BasePresenter<IVLive, MLiveImpl> implements IPLive {
    public PLiveImpl(Context context, IVLive view) {
        super(context, view, new MLiveImpl());
    }

    @Override
    public void getLiveList(int page, int pageNum) {
        this.mModel.mGetLiveList(new RxObservable<Result<List<LiveBean>>>() {
            @Override
            public void onSuccess(Result<List<LiveBean>> result) {
                PLiveImpl.this.mView.callBackLiveList(result);
            }

            @Override
            public void onFail(String msg) {
                PLiveImpl.this.mView.callBackLiveList(new BadResult());
            }
        }, page, pageNum);
    }
}
