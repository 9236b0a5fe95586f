/*
 * Sends the two building requests through apiService() and subscribes the caller's RxObservable to
 * each. Both compose RxTransformer.switchSchedulers with this model before subscribing, so
 * scheduling is set in one place per call.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.addbuild;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildInfoBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MAddBuildImpl extends BaseModel {

    /**
     * Forwards all fifteen strings in the same order to createNewBuilding, with no checks here;
     * the observable receives the single Result.
     */
    public void mAddBuild(RxObservable<Result> observable, String token, String id, String pid, String building,
                          String on_sale, String status, String periods, String opening_time, String entry_time,
                          String households, String floor, String unit_count, String spx, String spy,
                          String house_type_ids) {
        apiService().createNewBuilding(token, id, pid, building, on_sale, status, periods, opening_time, entry_time,
                households, floor, unit_count, spx, spy, house_type_ids)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Fetches one building by the four ids and delivers a typed Result carrying BuildInfoBean to
     * the observable.
     */
    public void mGetBuildInfo(RxObservable<Result<BuildInfoBean>> observable, String token, String tid, String pid, String id) {
        apiService().getBuildInfo(token, tid, pid, id)
                .compose(RxTransformer.<Result<BuildInfoBean>>switchSchedulers(this))
                .subscribe(observable);
    }
}
