/*
 * Fetches one page of the list from the API service and delivers it to the given RxObservable. The
 * request's threading comes from RxTransformer.switchSchedulers, which is given this model.
 */
package com.welvinix.mvp.tfj.detail.dongtai;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.detail.dongtai.bean.DongTaiDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MDongTaiImpl extends BaseModel {
    public MDongTaiImpl() {
        super();
    }

    public void mGetDongTaiList(RxObservable<Result<DongTaiDataBean>> rs, String token, String pid, String isMaps, int page, int pageNum) {
        // Every argument is forwarded unchanged. The call returns right after subscribing, and the
        // result arrives later through rs.
        apiService().getDongTaiList(token, pid, isMaps, page, pageNum)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rs);
    }
}
