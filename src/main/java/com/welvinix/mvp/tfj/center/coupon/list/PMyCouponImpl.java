/*
 * Presenter that passes a coupon page request to its model and sends the outcome to the view's
 * single callback. A success forwards the server's Result unchanged. A failure is turned into a
 * BadResult, so the view handles both outcomes in callBackList.
 */
package com.welvinix.mvp.tfj.center.coupon.list;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.center.coupon.bean.MyCouponBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PMyCouponImpl extends BasePresenter<CMyCoupon.IVMyCoupon, MMyCouponImpl> implements CMyCoupon.IPMyCoupon {

    public PMyCouponImpl(Context context, CMyCoupon.IVMyCoupon iVMyCoupon) {
        super(context, iVMyCoupon, new MMyCouponImpl());
    }

    @Override
    public void getList(String token,String stat, int page, int pageSize) {
        mModel.mGetMyCoupon(new RxObservable<Result<List<MyCouponBean>>>() {
            @Override
            public void onSuccess(Result<List<MyCouponBean>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String msg) {
                // The failure message is not passed on; the view receives a BadResult in place of
                // the server's Result.
                mView.callBackList(new BadResult<List<MyCouponBean>>());
            }
        }, token, page, pageSize);

    }
}
