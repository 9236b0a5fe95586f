/*
 * Declares the contract between the commission screen and its presenter: the presenter exposes a
 * list request and an apply request, and the view receives each outcome through the matching
 * callback.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.manage;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.ApplyPremiseBean;

import java.util.List;

public interface CYongJinManage {

    interface IVYongJinManage extends IBaseView {
        //获取列表
        void callBackList(Result<List<ApplyPremiseBean>> result);

        void callBackApply(Result result);
    }

    interface IPYongJinManage extends IBasePresenter {
        //获取列表
        void getList(String token);

        /**
         * premiseids carries all selected ids in one string.
         */
        void applyJieYong(String token, String premiseids);

    }
}
