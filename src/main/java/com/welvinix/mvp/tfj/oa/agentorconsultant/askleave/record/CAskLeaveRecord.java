package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.bean.LeaveRecordBean;

import java.util.List;

/**
 * Contract pairing the leave record presenter calls with the view callbacks that receive their
 * results.
 */
public interface CAskLeaveRecord {
    interface IPAskLeaveRecord extends IBasePresenter {
        /**
         * 获取请假记录列表
         *
         * @param token token
         * @param type    type 0--待审批 1--已审批
         * @param page   第几页
         * @param pageNum  每页显示条数
         * @param year  年
         * @param month  月
         */
        void getList(String token,String type,int page,int pageNum, String year, String month);
        /**
         * Cancels the record with this id; the outcome arrives through callBackCancel.
         */
        void cancel(String token, int id);
    }
    interface IVAskLeaveRecord extends IBaseView {
        /**
         * 请假记录列表回调
         *
         * @param result result
         */
        void callBackList(Result<List<LeaveRecordBean>> result);
        void callBackCancel(Result result);
    }
}
