/*
 * Fetches one shop's detail from apiService(), switches schedulers via
 * RxTransformer.switchSchedulers(this) and delivers the Result only to the caller's RxObservable.
 */
package com.welvinix.mvp.tfj.per.shopmanage.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.shopmanage.detail.bean.ShopManageDetail;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MMyShopDetailImpl extends BaseModel {

    /**
     * page goes straight into the request; the shown callers pass 0.
     */
    public void mGetShopDetail(RxObservable<com.welvinix.comm.bean.Result<ShopManageDetail>> observable, String token, String id, int page) {
        apiService().getShopManageDetail(token, id, page)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
