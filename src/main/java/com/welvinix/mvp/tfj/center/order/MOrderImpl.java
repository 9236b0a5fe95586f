/*
 * Sends the order list and backAli requests through apiService and applies the scheduler
 * transformer bound to this model. Each response is passed to the caller's RxObservable, so the
 * presenter decides what happens on success or failure.
 */
package com.welvinix.mvp.tfj.center.order;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.center.order.bean.OrderBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MOrderImpl extends BaseModel {
    public void mGetList(RxObservable<Result<List<OrderBean>>> observable, String token, int page, int pageSize) {
        apiService().getOrderList(token,  page,pageSize)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void mBackAli(RxObservable<Result> observable, String token, String sn) {
        apiService().backAli(token, sn)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
