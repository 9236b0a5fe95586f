/*
 * Model for goods detail: each method starts one API request, moves it onto RxTransformer's
 * schedulers tied to this model, and subscribes the observer supplied by PShopDetailImpl.
 */
package com.welvinix.mvp.tfj.shop;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.shop.bean.GoodDetailBean;
import com.welvinix.mvp.tfj.shop.bean.OrderConfirmBean;
import com.welvinix.mvp.tfj.shop.bean.SpecBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MShopDetailImpl extends BaseModel {

    public void mGetDetail(RxObservable<Result<GoodDetailBean>> observable, String token, int id) {

        apiService().getGoodDetail(token, id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * The Result wraps the full specification list for the goods.
     */
    public void mGetSpecList(RxObservable<Result<List<SpecBean>>> observable, String token, int id) {

        apiService().getSpecList(token, id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Here id carries the goods id, forwarded with the specification id, quantity and chatCode in
     * that order to confirmOrder.
     */
    public void mConfirm(RxObservable<Result<OrderConfirmBean>> observable, String token, int id,String specificationId,int quantity,String chatCode) {

        apiService().confirmOrder(token, id,specificationId,quantity,chatCode)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
