/*
 * Contract between the add-coupon presenter, which sends a coupon's fields with a token, and its
 * view, which gets the resulting Result back through callBackCreate.
 */
package com.welvinix.mvp.tfj.center.coupon.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

public interface CAddCoupon {
    interface IPAddCoupon extends IBasePresenter {
        void
        createCou(String token, String id, String title, String floor, String price
                , String begin_time, String end_time
                , String total);
    }

    interface IVAddCoupon extends IBaseView {
        void callBackCreate(Result result);
    }
}
