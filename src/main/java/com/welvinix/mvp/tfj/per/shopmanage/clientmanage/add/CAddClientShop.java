/*
 * Holds the presenter and view contracts for adding a staff member to a shop. The presenter takes
 * a token and ids, and each request's outcome returns through its own view callback.
 */
package com.welvinix.mvp.tfj.per.shopmanage.clientmanage.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffBean;

import java.util.List;

public interface CAddClientShop {
    interface IPAddClientShop extends IBasePresenter {
        void addClientShop(String token, String agent_id, String shop_id);

        void getAgent(String token);
    }

    interface IVAddClientShop extends IBaseView {
        void callBackAdd(com.welvinix.comm.bean.Result result);

        void callBackAllStaff(com.welvinix.comm.bean.Result<List<StaffBean>> result);
    }
}
