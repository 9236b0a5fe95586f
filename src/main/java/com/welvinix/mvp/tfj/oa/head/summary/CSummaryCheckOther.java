/*
 * Contract for the summary person list: the presenter requests people by token and type, and the
 * view gets the reply wrapped in a Result.
 */
package com.welvinix.mvp.tfj.oa.head.summary;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;

import java.util.List;

public interface CSummaryCheckOther {
    interface IPSummaryCheckOther extends IBasePresenter {
        void getPerson(String token,int type);
    }


    interface IVSummaryCheckOther extends IBaseView {
        void callBackPerson(Result<List<SelectPersonBean>> result);
    }
}
