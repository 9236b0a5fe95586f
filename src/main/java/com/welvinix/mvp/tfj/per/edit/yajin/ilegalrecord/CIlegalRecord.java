/*
 * Pairs the view and presenter roles for the record list: after the presenter's getIlegalRecord
 * runs with a token, the view receives callBackRecord with a Result of IlegalBean items.
 */
package com.welvinix.mvp.tfj.per.edit.yajin.ilegalrecord;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.yajin.bean.IlegalBean;

import java.util.List;

public interface CIlegalRecord {

    interface IVIlegalRecord extends IBaseView {


        void callBackRecord(Result<List<IlegalBean>> result);


    }

    interface IPIlegalRecord extends IBasePresenter {


        void getIlegalRecord(String token);
    }

}
