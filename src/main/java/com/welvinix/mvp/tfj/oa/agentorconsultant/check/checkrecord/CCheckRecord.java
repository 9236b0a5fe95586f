/*
 * Declares the record screen's contract. The presenter fetches one month's check records for a
 * user id, year and month, all passed as strings, and the view receives them as a list in
 * callBackList.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check.checkrecord;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.bean.CheckRecordBean;

import java.util.List;

public interface CCheckRecord {
    public interface IPCheckRecord extends IBasePresenter {
        void getCheckList(String token,String id,String year,String month);

    }

    public interface IVCheckRecord extends IBaseView {
        void callBackList(Result<List<CheckRecordBean>> result);

    }
}
