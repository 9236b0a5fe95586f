package com.welvinix.mvp.tfj.per.edit.checknewhouse;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionDataBean;

import java.util.List;

/**
 * Contract for the agents' new-house list: a filtered, paged house list and the districts of the
 * current city for the area filter.
 */
public interface CCheckNewHouse {
    interface IVCheckNewHouse extends IBaseView {
        void callBackList(Result<List<HouseDataBean>> result);

        void callBackConditionDistinct(Result<ConditionDataBean> result);
    }

    interface IPCheckNewHouse extends IBasePresenter {
        void getHouseList(String trusteeship, String type, String classify, String city, String district, String lowPrice, String highPrice, String lowArea, String highArea, String lowLoupan, String highLoupan, int currentPage, int pageSize);

        void getArea(String city);
    }
}
