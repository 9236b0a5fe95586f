/*
 * Pairs the view and presenter contracts for the record list: the presenter fetches a page of
 * ShareRecordBean, and the view receives the wrapped result in callBackRecord.
 */
package com.welvinix.mvp.tfj.center.share.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.center.share.bean.ShareRecordBean;

import java.util.List;

public interface CShareLingQuList {
    interface IVShareLingQuList extends IBaseView {
        void callBackRecord(Result<List<ShareRecordBean>> bean);
    }

    interface IPShareLingQuList extends IBasePresenter {
        void getLingQuRecord(String token, String pid, String type, String start_time, String end_time, int page, int limit);
    }
}
