/*
 * Contract for the person-list screen: the presenter asks for people by token and type, and the
 * view gets the reply as a Result that wraps a list.
 */
package com.welvinix.mvp.tfj.oa.head.check;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;

import java.util.List;

public interface CCheckOtherRecord {
    interface IPCheckOtherRecord extends IBasePresenter {
        void getPerson(String token, int type);
    }


    interface IVCheckOtherRecord extends IBaseView {
        void callBackPerson(Result<List<SelectPersonBean>> listResult);
    }

}
