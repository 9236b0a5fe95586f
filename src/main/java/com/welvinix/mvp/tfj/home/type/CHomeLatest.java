/*
 * Pairs the view and presenter contracts for a paged house list: a getData call with city, type,
 * page and page size is answered through the view's callBackList.
 */
package com.welvinix.mvp.tfj.home.type;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;

import java.util.List;

public interface CHomeLatest {
    interface IVHomeLatest extends IBaseView {
        void callBackList(Result<List<HouseDataBean>> lists);
    }

    interface IPHomeLatest extends IBasePresenter {
        void getData(String cityId, int type,int page, int pageSize);
    }
}
