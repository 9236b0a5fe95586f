/*
 * Declares the contract between the brokerage commission list screen and its presenter. The view
 * receives a page of list rows as a Result, and the presenter fetches that page.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.list.jinjicom;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.yongjin.list.premise.bean.YongJinListPremiseBean;

import java.util.List;

/**
 * Description:我的佣金-经纪公司佣金列表-抽象约定类
 */
public interface CYongJInJIngjiCom {

    interface IVYongJInJIngjiCom extends IBaseView{
        void callBackList(Result<List<YongJinListPremiseBean>> result);

    }

    interface IPYongJInJIngjiCom extends IBasePresenter{

        /**
         * page and pageNum are passed through unchanged to the model request, so paging state
         * lives in the caller.
         */
        void getList(String token, int type, int page, int pageNum);

    }
}
