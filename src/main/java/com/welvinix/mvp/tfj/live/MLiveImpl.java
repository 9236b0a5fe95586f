/*
 * Fetches one page of live entries from the API service, switches schedulers through RxTransformer
 * tied to this model, and hands the Result to the given RxObservable.
 */
package com.welvinix.mvp.tfj.live;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.live.bean.LiveBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MLiveImpl extends BaseModel {
    public void mGetLiveList(RxObservable<Result<List<LiveBean>>> observable, int page, int pageNum) {
        this.apiService().getLiveList(page, pageNum).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
