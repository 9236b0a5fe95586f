/*
 * Model for the work summary list with two API calls: one fetches a page of summaries by type,
 * page, size and tag, and the other posts a reply to a summary id.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.summary;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.oa.agentorconsultant.summary.bean.SummaryItem;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

/**
 * @Decription: 经纪人/置业顾问工作日报
 */
public class MSummaryListImpl extends BaseModel {
    public void mgetSummaryList(RxObservable<Result<List<SummaryItem>>> rxObservable,String token,String type,int page,int pageNum,String tag){
        apiService().getSummaryList(token,type,page,pageNum,tag)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * Like the list request, the reply call passes through RxTransformer's scheduler switch for
     * this model before the caller's observer receives the raw Result.
     */
    public void mReplySummary(RxObservable<Result> rxObservable,String token,String id,String reply){
        apiService().replySummary(token,id,reply)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }


}
