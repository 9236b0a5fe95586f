/*
 * Declares the contract between the house-list screen and its presenter. Each of the presenter's
 * three request methods is answered through one view callback: getHouseList through callBackList,
 * getNearBy through callBackListNearby, and getArea through callBackConditionDistinct.
 */
package com.welvinix.mvp.tfj.home.houselist;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionDataBean;

import java.util.List;

public interface CHouseList {
    interface IVHouseList extends IBaseView {
        void callBackList(Result<List<HouseDataBean>> result);
        void callBackListNearby(Result<List<HouseDataBean>> result);
        void callBackConditionDistinct(Result<ConditionDataBean> result);
    }

    interface IPHouseList extends IBasePresenter {
        /**
         * 获取项目列表
         */
        void getHouseList(String city_id, String project_id, String constructing, String price, String open_time, String deliver_time, String build_type, String tags_top, String tags, String sort_string,String keyWord, int page, int pageSize);
        /**
         * Asks for a city's filter conditions. The answer reaches the view as a ConditionDataBean
         * through callBackConditionDistinct.
         */
        void getArea(String city_id);
        /**
         * 获取附近项目列表
         * @param location
         */
        void getNearBy(String location);
    }
}
