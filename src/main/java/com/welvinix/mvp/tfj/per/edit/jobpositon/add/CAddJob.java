/*
 * Contract between the add-job view, which receives the server Result through callBackAdd, and a
 * presenter that takes a token and a position name.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

public interface CAddJob {

    interface IVAddJob extends IBaseView{

        void callBackAdd(Result result);

    }

    interface IPAddJob extends IBasePresenter{

        void addJob(String token, String name);
    }
}
