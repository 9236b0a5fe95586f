/*
 * Contract between the deal-rank screen and its presenter: the presenter fetches one page of the
 * rank list for a live id and hands the result back through callBackList.
 */
package com.welvinix.mvp.tfj.live.dealrank;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.live.dealrank.bean.DealRankDataBean;

public interface CDealRank {
    interface IVDealRank extends IBaseView {
        void callBackList(Result<DealRankDataBean> bean);
    }

    interface IPDealRank extends IBasePresenter {
        void getRankList(String token, String live_id, int page, int page_num);
    }
}
