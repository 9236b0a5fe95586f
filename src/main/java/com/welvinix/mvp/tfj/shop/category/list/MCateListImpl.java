/*
 * Requests one page of goods from the API service, applies RxTransformer's scheduler switch for
 * this model, and subscribes the caller's observer. Both the result and any failure reach that
 * observer.
 */
package com.welvinix.mvp.tfj.shop.category.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.shop.category.bean.GoodListBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MCateListImpl extends BaseModel {
    public void mGetGoodList(RxObservable<Result<List<GoodListBean>>> rxObservable, int id, int page, int pageNum, String title) {
        apiService().getGoodList(id, page, pageNum, title)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
