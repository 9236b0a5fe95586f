/*
 * Contract between the nearby screen's presenter and view. The presenter interface lists three
 * requests: nearby houses, nearby companies and a store detail. The view interface has a matching
 * callback for each, which receives a Result wrapping the list or bean.
 */
package com.welvinix.mvp.tfj.home.arround;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDetailBean;
import com.welvinix.mvp.tfj.live.invite.bean.LiveCompanyBean;

import java.util.List;

public interface CArround {


    interface IPArround extends IBasePresenter {
        /**
         * Coordinates are passed as strings, longitude before latitude.
         */
        void getArroundList(String city_code, String habit, String longitude, String latitude, int page_index, int page_size );
        void getCompany(String partner_id, String partner_type, String user_city_code, String user_lat, String user_lng,int page_index, int page_size );
        void getDetail(String token, String id);
    }
    interface IVArround extends IBaseView {
        void callBackList(Result<List<HouseDataBean>> result);
        void callBackCompany(Result<List<LiveCompanyBean>> result);
        void callBackDetail(Result<ShopDetailBean> result);
    }

}
