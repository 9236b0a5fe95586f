/*
 * Fetches a paged, filtered house list and a city's district conditions from the API service; each
 * method builds its request, composes it through RxTransformer.switchSchedulers with this model,
 * and hands the result to the caller's observer.
 */
package com.welvinix.mvp.tfj.per.edit.checknewhouse;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MCheckNewHouseImpl extends BaseModel {
    /**
     * Sends getHouseList2 with the filters in this exact order; eleven of them are Strings, so a
     * swapped argument still compiles and silently filters the wrong field.
     */
    public void mGetCityList(RxObservable<Result<List<HouseDataBean>>> observable, String trusteeship,String type,String classify,String city,String district, String lowPrice, String highPrice, String lowArea, String highArea, String lowLoupan, String highLoupan, int currentPage, int pageSize){
        apiService()
                .getHouseList2(trusteeship,type,classify,city,district,lowPrice,highPrice,lowArea,highArea,lowLoupan,highLoupan,currentPage,pageSize)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * The city string is passed unchanged as the only filter for the district lookup.
     */
    public void mGetDistinctList(RxObservable<Result<ConditionDataBean>> observable,String city){
        apiService().getDistinctList(city).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
