/*
 * Model for the leave-record screen that starts two network calls through apiService(): fetching
 * one page of records and cancelling a record by id.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.bean.LeaveRecordBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MAskLeaveRecordImpl extends BaseModel {
    public void mAskLeaveList(RxObservable<Result<List<LeaveRecordBean>>> observable, String token, String type, int page, int pageNum, String year, String month){
        // The arguments go to the API unchanged. The stream goes through
        // RxTransformer.switchSchedulers(this) before the caller's RxObservable subscribes, so
        // that observer gets the server's Result.
        apiService().getLeaveList(token, type, page, pageNum, year, month).compose(RxTransformer.<Result<List<LeaveRecordBean>>>switchSchedulers(this)).subscribe(observable);
    }
    public void mCancel(RxObservable<Result> observable, String token, int id){
        apiService().cancelLeave(token, id).compose(RxTransformer.<Result>switchSchedulers(this)).subscribe(observable);
    }
}
