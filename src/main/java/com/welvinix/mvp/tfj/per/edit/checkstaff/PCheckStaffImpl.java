/*
 * Presenter for staff statistics: it builds its own model and, for each view request, passes the
 * model an RxObservable. On success that observer hands the Result straight to the matching view
 * callback, and on failure it calls the same callback, so the view handles both outcomes in one
 * method.
 */
package com.welvinix.mvp.tfj.per.edit.checkstaff;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffDataBean;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.SumData;
import com.welvinix.utils.rxhelper.RxObservable;

public class PCheckStaffImpl extends BasePresenter<CCheckStaff.IVCheckClient, MCheckStaffImpl> implements CCheckStaff.IPCheckClient {

    public PCheckStaffImpl(Context mContext, CCheckStaff.IVCheckClient mView) {
        super(mContext, mView, new MCheckStaffImpl());
    }

    @Override
    public void getSumDataJingji(String token,String staff_id,String timetype) {
        mModel.mGetSumDataJingji(new RxObservable<Result<SumData>>() {
            @Override
            public void onSuccess(Result<SumData> result) {
                mView.callBackDataJingji(result);
            }

            @Override
            public void onFail(String msg) {
                // The failure message is dropped: the view gets a new BadResult and can tell
                // failure apart only by its result code.
                mView.callBackDataJingji(new BadResult<>());
            }
        },token,staff_id,timetype);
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
                mView.callBackJingjiStaff(new BadResult<>());
            }
        },token);
    }
}
