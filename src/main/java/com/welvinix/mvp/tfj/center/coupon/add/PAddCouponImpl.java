/*
 * Presenter that passes the view's coupon request to the model and turns the outcome into a single
 * callBackCreate on the view, on success and on failure alike.
 */
package com.welvinix.mvp.tfj.center.coupon.add;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.utils.rxhelper.RxObservable;

/**
 * 优惠券
 */
public class PAddCouponImpl extends BasePresenter<CAddCoupon.IVAddCoupon, MAddCouponImpl> implements
        CAddCoupon.IPAddCoupon {

    public PAddCouponImpl(Context context, CAddCoupon.IVAddCoupon view) {
        super(context, view, new MAddCouponImpl());
    }


    @Override
    public void createCou(String token, String id, String title
            , String floor, String price
            , String begin_time, String end_time
            , String total) {
        mModel.mCreateCou(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackCreate(result);
            }

            @Override
            public void onFail(String message) {
                // On failure the message is dropped and a new BadResult goes to the view instead,
                // so the view still gets exactly one callback and can clear its loading state.
                mView.callBackCreate(new BadResult<>());
            }
        }, token, id, title, floor, price
                , begin_time, end_time
                , total);
    }
}
