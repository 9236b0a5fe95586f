/*
 * Requests one page of the rank list for a live id from the API service. It applies the shared
 * RxTransformer.switchSchedulers transformer, bound to this model, and then subscribes the
 * caller's observer to receive the result.
 */
package com.welvinix.mvp.tfj.live.dealrank;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.live.dealrank.bean.DealRankDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MDealRankImpl extends BaseModel {

    public void mGetLiveList(RxObservable<Result<DealRankDataBean>> liveList, String token, String live_id, int page, int page_num) {
        apiService()
                .getRankList(token, live_id, page, page_num)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(liveList);
    }
}
