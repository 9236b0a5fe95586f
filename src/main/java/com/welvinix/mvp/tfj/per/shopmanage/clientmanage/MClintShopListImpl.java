/*
 * Model for the shop staff list. Each method starts the matching apiService request, composes it
 * with switchSchedulers, and subscribes the presenter's observer. The result then reaches the
 * presenter only through that observer.
 */
package com.welvinix.mvp.tfj.per.shopmanage.clientmanage;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.bean.ClientShopData;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MClintShopListImpl extends BaseModel {

    public void mGetClientListShop(RxObservable<Result<ClientShopData>> observable, String token, String shop_id, int page, int limit) {
        apiService()
                .getClientListShop(token, shop_id, page, limit)
                .compose(RxTransformer.<Result<ClientShopData>>switchSchedulers(this))
                .subscribe(observable);
    }
    public void mDelete(RxObservable<Result> observable, String token, String id, String shop_id) {
        // Deletion names both the entry id and the shop it belongs to.
        apiService()
                .deleteClientShop(token, id,shop_id)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(observable);
    }
}
