/*
 * Model that starts the three coupon requests: list, delete and upload. Each one takes its call
 * from apiService(), applies RxTransformer.switchSchedulers(this) and subscribes the caller's
 * RxObservable, so results arrive only through that subscriber.
 */
package com.welvinix.mvp.tfj.center.coupon;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.center.coupon.bean.CouponBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MCouponImpl extends BaseModel {

    public void mGetMyCoupon(RxObservable<Result<List<CouponBean>>> subscriber, String token, String type, int page, int pageSize) {
        // Type, page and pageSize go to the server unchanged; the caller, not this class, tracks
        // which page comes next.
        apiService().getMyCoupon(token, type, page, pageSize)
                .compose(RxTransformer.<Result<List<CouponBean>>>switchSchedulers(this))
                .subscribe(subscriber);
    }

    public void mDelete(RxObservable<Result> subscriber, String token, String cId) {
        apiService().deleteCou(token, cId)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(subscriber);
    }

    public void mUpload(RxObservable<Result> subscriber, String token, String cId) {
        apiService().uploadCou(token, cId)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(subscriber);
    }
}
