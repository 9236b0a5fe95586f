/*
 * Requests one page of house data for a city and type from the API service, applies
 * RxTransformer's scheduler switch bound to this model, and subscribes the given RxObservable to
 * the Result.
 */
package com.welvinix.mvp.tfj.home.type;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MHomeLatestImpl extends BaseModel {
    public void mGetMore(RxObservable<Result<List<HouseDataBean>>> rxObservable, String cityId, int type,int page, int pageSize) {
        this.apiService().getHomeMore(cityId, type,page, pageSize).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
