/*
 * Presenter for the work summary list that owns its model and turns each model callback into a
 * view callback. Both operations pass a successful Result through unchanged and replace a failure
 * with an empty BadResult, so the view handles errors in the same method as success.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.summary;

import android.content.Context;
import android.util.Log;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.oa.agentorconsultant.summary.bean.SummaryItem;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PSummaryListImpl extends BasePresenter<CSummaryList.IVSummaryList,MSummaryListImpl> implements CSummaryList.IPSummaryList {

    public PSummaryListImpl(Context mContext, CSummaryList.IVSummaryList mView) {
        super(mContext, mView, new MSummaryListImpl());
    }

    @Override
    public void getSummrayList(String token, String type, int page, int pageNum, String tag) {
        mModel.mgetSummaryList(new RxObservable<Result<List<SummaryItem>>>() {
            @Override
            public void onSuccess(Result<List<SummaryItem>> datas) {
                mView.callBackList(datas);
            }

            @Override
            public void onFail(String msg) {
                // Only the list request logs the failure message before discarding it; the reply
                // path drops it without logging.
                Log.i(TAG,"reason--->"+msg);
                mView.callBackList(new BadResult<>());
            }
        },token,type,page,pageNum,tag);
    }

    @Override
    public void replySummray(String token, String id, String content) {
        mModel.mReplySummary(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result datas) {
                mView.callBackReply(datas);
            }

            @Override
            public void onFail(String msg) {
                // A raw BadResult is used here because callBackReply takes an untyped Result.
                mView.callBackReply(new BadResult());
            }
        },token,id,content);

    }
}
