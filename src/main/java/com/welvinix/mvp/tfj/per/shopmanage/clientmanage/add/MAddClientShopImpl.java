/*
 * Issues the two network requests behind the add-staff screen. Each is built from apiService(),
 * moved onto schedulers by RxTransformer.switchSchedulers(this), and subscribed with the caller's
 * RxObservable, which alone receives the result.
 */
package com.welvinix.mvp.tfj.per.shopmanage.clientmanage.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MAddClientShopImpl extends BaseModel {

    /**
     * agent_id and shop_id go to the request as given; the method returns nothing, and the outcome
     * reaches only the observable.
     */
    public void mAddClient(RxObservable<com.welvinix.comm.bean.Result> observable, String token, String agent_id, String shop_id) {
        apiService().addClientShop(token, agent_id, shop_id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void mGetStaffJingJI(RxObservable<com.welvinix.comm.bean.Result<List<StaffBean>>> observable, String token) {
        apiService().getStaffJingJiShop(token )
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
