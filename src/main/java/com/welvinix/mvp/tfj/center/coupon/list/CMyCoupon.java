/*
 * Contract between the coupon list screen and its presenter: the presenter requests one page of
 * coupons, and the view receives that page back as a Result holding a list.
 */
package com.welvinix.mvp.tfj.center.coupon.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.center.coupon.bean.MyCouponBean;

import java.util.List;

public interface CMyCoupon {
    interface IVMyCoupon extends IBaseView {
        void callBackList(Result<List<MyCouponBean>> result);
    }

    interface IPMyCoupon extends IBasePresenter {
        void getList(String token,String stat, int page, int pageSize);
    }
}
