/*
 * Issues the house-list network requests through BaseModel's apiService and hands each response to
 * a caller-supplied RxObservable. Every method follows the same chain: build the request, apply
 * RxTransformer.switchSchedulers bound to this model, then subscribe the observer. Results
 * therefore arrive through the observer's callbacks, not as return values.
 */
package com.welvinix.mvp.tfj.home.houselist;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MHouseListImpl extends BaseModel {

    public void mGetCityList(RxObservable<Result<List<HouseDataBean>>> observable,
                             String city_id, String project_id, String constructing, String price, String open_time, String deliver_time,
                             String build_type, String tags_top, String tags, String sort_string,String keyWord,int page, int pageSize) {
        // Forwards every filter, the keyword and the paging values to getHouseList2 in the order
        // they were received.
        apiService().getHouseList2(city_id,project_id,constructing,price,open_time,deliver_time,build_type,tags_top, tags,sort_string,keyWord, page, pageSize)
                .compose(RxTransformer.<Result<List<HouseDataBean>>>switchSchedulers(this))
                .subscribe(observable);
    }

    public void mGetCityListNearby(RxObservable<Result<List<HouseDataBean>>> observable,
                             String location) {
        // The location string is passed on unchanged; this method does not parse or check it.
        apiService().getNearBy(location)
                .compose(RxTransformer.<Result<List<HouseDataBean>>>switchSchedulers(this))
                .subscribe(observable);
    }

    public void mGetDistinctList(RxObservable<Result<ConditionDataBean>> observable, String city_id) {
        // Fetches the selectable filter conditions for one city.
        apiService().getDistinctList(city_id)
                .compose(RxTransformer.<Result<ConditionDataBean>>switchSchedulers(this))
                .subscribe(observable);
    }
}
