/*
 * Sends the coupon fields through the API service's createCou call. The stream is composed with a
 * scheduler switch tied to this model, then subscribed to the caller's observer, which receives
 * the outcome.
 */
package com.welvinix.mvp.tfj.center.coupon.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MAddCouponImpl extends BaseModel {

    public void
    mCreateCou(RxObservable<Result> observable, String token, String id, String title, String floor, String price
            , String begin_time, String end_time
            , String total) {
        apiService().createCou(token, id, title, floor, price
                , begin_time, end_time
                , total).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
