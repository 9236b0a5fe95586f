/*
 * Pairs the add-report view and presenter: the view calls addBaoBei with the form values, and the
 * presenter answers through callBackAdd with a Result.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

/**
 * 新增报备 c
 */
public interface CAddBaoBei {
    interface IVAddBaoBei extends IBaseView {
        void callBackAdd(Result result);
    }

    interface IPAddBaoBei extends IBasePresenter {
        void addBaoBei(String token, String username, String usermobile, String sex, String num, String arrive_time, String car_num, String mark, String premiseid, String customerid, String name);
    }
}
