/*
 * Contract between the deal data list presenter and view: the presenter is asked for one page by
 * token, page number and page size, and the view receives the resulting list.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.DealDataListBean;

import java.util.List;

public interface CDealDataList {

    interface IPDealDataList extends IBasePresenter {
        void getList(String token,int page,int count);
    }

    interface IVDealDataList extends IBaseView {
        void callBackList(Result<List<DealDataListBean>> result);
    }

}
