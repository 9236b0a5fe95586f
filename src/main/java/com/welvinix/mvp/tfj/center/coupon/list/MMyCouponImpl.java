/*
 * Model that fetches one page of the user's coupons from the API service and passes the outcome to
 * an observer supplied by the caller.
 */
package com.welvinix.mvp.tfj.center.coupon.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.center.coupon.bean.MyCouponBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MMyCouponImpl extends BaseModel {

    /**
     * Nothing is returned; the request goes through switchSchedulers with this model, then the
     * given observer is subscribed and receives the Result.
     */
    public void mGetMyCoupon(RxObservable<Result<List<MyCouponBean>>> observable, String token, int page, int pageSize) {
        apiService().getCouListNormal(token, page, pageSize)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }


}
