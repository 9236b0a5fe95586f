/*
 * Declares the presenter–view contract for staff statistics: presenter methods start the summary
 * and staff-list requests, and view methods receive each request's Result.
 */
package com.welvinix.mvp.tfj.per.edit.checkstaff;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffDataBean;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.SumData;

public interface CCheckStaff {
    interface IPCheckClient extends IBasePresenter{
        void getSumDataJingji(String token,String staff_id,String timetype);
        void getStaffJingJi(String token);
    }

    interface IVCheckClient extends IBaseView{
        void callBackDataJingji(Result<SumData> result);
        void callBackJingjiStaff(Result<StaffDataBean> result);
    }

}
