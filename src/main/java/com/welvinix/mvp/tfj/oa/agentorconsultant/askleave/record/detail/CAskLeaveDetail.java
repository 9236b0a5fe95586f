/*
 * Declares the paired view and presenter contracts for the leave-detail screen: the presenter
 * starts a detail load or a status change, and the view receives each outcome as a Result
 * callback.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.bean.LeaveDetailBean;

import java.util.List;

public interface CAskLeaveDetail {

    interface IVAskLeaveDetail extends IBaseView {
        //获取请假详情
        void callBackDetail(Result<List<LeaveDetailBean>> result);

        //审批,驳回
        void callBackChange(Result result);

    }

    /**
     * The activity sends pass 1 from its agree button and 2 from its reject button, using the same
     * id it loaded the details with.
     */
    interface IPAskLeaveDetail extends IBasePresenter {
        //获取请假详情
        void getDetail(String token, int id);

        //审批,驳回
        /*@ time_id 表id;
         * pass 1表示通过 2表示驳回
         * */
        void chaLeaveStatus(String token, int time_id,int pass);


    }
}
