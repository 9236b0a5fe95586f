/*
 * Contract for the agent/consultant work summary list: the presenter loads a page filtered by type
 * and tag and posts a reply to one summary by id, and the view gets a separate callback for each.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.summary;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.oa.agentorconsultant.summary.bean.SummaryItem;

import java.util.List;

/**
 * @Decription: 经纪人/置业顾问工作日报
 */
public interface CSummaryList {
    interface IVSummaryList extends IBaseView{
        void callBackList(Result<List<SummaryItem>> result);
        void callBackReply(Result result);
    }

    interface IPSummaryList extends IBasePresenter{
        void getSummrayList(String token,String type,int page,int pageNum,String tag);
        void replySummray(String token,String id,String content);
    }

}
