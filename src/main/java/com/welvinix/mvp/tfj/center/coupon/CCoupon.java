/*
 * Contract for the coupon list screen: the presenter side issues list, delete and upload requests
 * with a token, and the view side receives each outcome as a Result through the matching callback.
 */
package com.welvinix.mvp.tfj.center.coupon;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.center.coupon.bean.CouponBean;

import java.util.List;

public interface CCoupon {
    interface IVCoupon extends IBaseView {

        void callBackList(Result<List<CouponBean>> result);
        void callBackDelete(Result result);
        void callBackUpload(Result result);
    }

    interface IPCoupon extends IBasePresenter {
        void getList(String token, String type, int page, int pageSize);
        void delete(String token, String cId);
        void uploadCou(String token, String cId);
    }
}
