/*
 * Presenter that turns each view request into a model call and sends the outcome back to the view.
 * Every request builds its own RxObservable. onSuccess passes the server Result through untouched,
 * while onFail hands over a new BadResult instead. Either way the view's callback runs, and the
 * view only ever inspects a Result.
 */
package com.welvinix.mvp.tfj.center.coupon;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.center.coupon.bean.CouponBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PCouponImpl extends BasePresenter<CCoupon.IVCoupon, MCouponImpl> implements CCoupon.IPCoupon {

    public PCouponImpl(Context context, CCoupon.IVCoupon view) {
        // Each presenter owns a fresh MCouponImpl, which the base class receives as mModel.
        super(context, view, new MCouponImpl());
    }


    @Override
    public void getList(String token, String type, int page, int pageSize) {
        mModel.mGetMyCoupon(new RxObservable<Result<List<CouponBean>>>() {
            @Override
            public void onSuccess(Result<List<CouponBean>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String msg) {
                // The failure text in msg is not forwarded; the view learns of the failure only
                // through this BadResult.
                mView.callBackList(new BadResult<List<CouponBean>>());
            }
        }, token, type, page, pageSize);
    }

    @Override
    public void delete(String token, String cId) {
        mModel.mDelete(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackDelete(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackDelete(new BadResult<>());
            }
        }, token, cId);
    }

    @Override
    public void uploadCou(String token, String cId) {
        mModel.mUpload(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackUpload(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackUpload(new BadResult<>());
            }
        }, token, cId);
    }
}
