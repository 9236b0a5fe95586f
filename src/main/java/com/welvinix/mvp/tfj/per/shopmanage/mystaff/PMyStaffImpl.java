/*
 * Presenter that bridges the staff list view and MMyStaffImpl: each getStaffJingJi call builds a
 * fresh observer, and both its success and failure paths end in the view's callBackJingjiStaff.
 */
package com.welvinix.mvp.tfj.per.shopmanage.mystaff;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PMyStaffImpl extends BasePresenter<CMyStaff.IVMyStaff,MMyStaffImpl>implements CMyStaff.IPMyStaff {
    public PMyStaffImpl(Context context, CMyStaff.IVMyStaff iBaseView) {
        super(context, iBaseView, new MMyStaffImpl());
    }

    @Override
    public void getStaffJingJi(String token) {
        mModel.mGetStaffJingJI(new RxObservable<Result<StaffDataBean>>() {

            @Override
            public void onSuccess(Result<StaffDataBean> result) {
                mView.callBackJingjiStaff(result);
            }

            @Override
            public void onFail(String msg) {

                // The failure message is dropped and an empty BadResult is sent instead, so the
                // view receives a callback either way and can clear its loading state.
                mView.callBackJingjiStaff(new BadResult<StaffDataBean>());
            }
        },token);
    }
}
