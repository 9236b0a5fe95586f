/*
 * Declares the presenter and view contract for the staff list screen: the presenter fetches with a
 * token and answers through callBackJingjiStaff.
 */
package com.welvinix.mvp.tfj.per.shopmanage.mystaff;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffDataBean;

public interface CMyStaff {
    interface IPMyStaff extends IBasePresenter{

        void getStaffJingJi(String token);
    }

    interface IVMyStaff extends IBaseView{

        void callBackJingjiStaff(Result<StaffDataBean> result);
    }
}
