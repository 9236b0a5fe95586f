/*
 * Requests category data for a token and parent id from the API service, applies this model's
 * scheduler transformer, and subscribes the caller's observer, so results reach the caller only
 * through that observer.
 */
package com.welvinix.mvp.tfj.shop.category;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.shop.category.bean.CategoryDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MCategoryImpl extends BaseModel {
    public void mGetCategory(RxObservable<Result<CategoryDataBean>> bean, String token, int pid) {
        apiService().getCategory(token, pid)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(bean);
    }
}
