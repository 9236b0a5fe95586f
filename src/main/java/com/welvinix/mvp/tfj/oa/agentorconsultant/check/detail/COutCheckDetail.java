/*
 * Declares the contract for loading one field-work check record's detail: the presenter takes a
 * token, a record id and an action code, and answers through the view's callBackDetail.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.detail.bean.CheckDetailbean;

public interface COutCheckDetail {
    interface IVOutCheckDetail extends IBaseView {
        //详情回调
        void callBackDetail(Result<CheckDetailbean> result);
    }

    interface IPOutCheckDetail extends IBasePresenter {

        /**
         * id 是记录数据中的id
         * action 是动作的码值,3 为外勤类
         *
         */

        void getCheckDetail(String token,String id,String action);
    }
}
