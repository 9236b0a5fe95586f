/*
 * Model layer for the nearby screen. Each method makes one API service call with the given
 * arguments, composes it with RxTransformer.switchSchedulers(this) and subscribes the caller's
 * RxObservable. Nothing is returned or stored, so the Result reaches the caller only through that
 * observer.
 */
package com.welvinix.mvp.tfj.home.arround;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDetailBean;
import com.welvinix.mvp.tfj.live.invite.bean.LiveCompanyBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MArroundImpl extends BaseModel {

    /**
     * Fetches the nearby house list through getHouseListAround.
     */
    public void mGetCityList(RxObservable<Result<List<HouseDataBean>>> rxObservable, String city_code, String habit, String longitude, String latitude, int page_index, int page_size) {
        apiService().getHouseListAround(city_code, habit, longitude, latitude, page_index, page_size).compose(
                RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
    public void mGetShopDetail(RxObservable<Result<ShopDetailBean>> rxObservable,String token,String partner_id) {
        apiService().getShopDetailMendian(token,partner_id).compose(
                RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
    /**
     * Unlike the house list, coordinates go latitude first, then longitude.
     */
    public void mgetCompanyListAround(RxObservable<Result<List<LiveCompanyBean>>> rxObservable, String partner_id, String partner_type, String user_city_code, String user_lat, String user_lng,int page_index, int page_size )
    {
        apiService().getCompanyListAround(partner_id, partner_type, user_city_code, user_lat, user_lng, page_index, page_size).compose(
                RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }

}
