/*
 * Sends the shop list and shop detail requests through apiService, applies the switchSchedulers
 * transformer, and subscribes the caller's RxObservable so that it receives the result.
 */
package com.welvinix.mvp.tfj.home.shop;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDataBean;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDetailBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MShopShowImpl extends BaseModel {

    /**
     * The arguments are forwarded unchanged and in the same order to getShopAround.
     */
    public void mGetShopList(RxObservable<Result<ShopDataBean>> observable, String x_token, String longitude, String latitude, String keyword, int page, int pageNum) {
        apiService().getShopAround(x_token, longitude, latitude, keyword, page, pageNum)
                .compose(RxTransformer.<Result<ShopDataBean>>switchSchedulers(this))
                .subscribe(observable);
    }

    public void mGetShopDetail(RxObservable<Result<ShopDetailBean>> observable, String token, String id) {
        apiService().getShopDetail(token, id)
                .compose(RxTransformer.<Result<ShopDetailBean>>switchSchedulers(this))
                .subscribe(observable);
    }
}
