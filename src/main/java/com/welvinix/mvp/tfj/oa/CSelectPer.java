/*
 * Contract for the person picker: the presenter's getPerson starts a fetch by token and type, and
 * the view receives the list through callBackPerson.
 */
package com.welvinix.mvp.tfj.oa;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;

import java.util.List;

public interface CSelectPer {

    interface IVSelectPer extends IBaseView{
        void callBackPerson(Result<List<SelectPersonBean>> result);
    }

    interface IPSelectPer extends IBasePresenter{
        void getPerson(String token, int type);
    }
}
