/*
 * Presenter for the deal-rank screen: it passes the view's page request straight to the model and
 * forwards the outcome to the view's callBackList.
 */
package com.welvinix.mvp.tfj.live.dealrank;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.live.dealrank.bean.DealRankDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PDealRankImpl extends BasePresenter<CDealRank.IVDealRank, MDealRankImpl> implements CDealRank.IPDealRank {

    public PDealRankImpl(Context c, CDealRank.IVDealRank v) {
        super(c, v, new MDealRankImpl());
    }

    @Override
    public void getRankList(String token, String live_id, int page, int page_num) {
        // Either branch ends in exactly one callBackList call. Success forwards the response as
        // received; failure drops the message and sends a new BadResult, so the view's own code
        // check decides what to show.
        mModel.mGetLiveList(new RxObservable<Result<DealRankDataBean>>() {
            @Override
            public void onSuccess(Result<DealRankDataBean> response) {
                mView.callBackList(response);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackList(new BadResult<>());
            }
        }, token, live_id, page, page_num);
    }
}
