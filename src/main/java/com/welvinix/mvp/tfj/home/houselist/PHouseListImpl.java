/*
 * Presenter for the house-list screen: each request method asks MHouseListImpl to fetch data and
 * forwards the outcome to the matching view callback. On success the server's Result goes to the
 * view untouched. On failure the error message is dropped and the view receives a fresh BadResult
 * instead. The same callback therefore handles both outcomes, and the view must tell them apart
 * from the Result it is given.
 */
package com.welvinix.mvp.tfj.home.houselist;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PHouseListImpl extends BasePresenter<CHouseList.IVHouseList, MHouseListImpl> implements CHouseList.IPHouseList {

    public PHouseListImpl(Context mContext, CHouseList.IVHouseList mView) {
        // Each presenter creates its own model. BasePresenter keeps the view and model as mView
        // and mModel for the methods below.
        super(mContext, mView, new MHouseListImpl());
    }

    @Override
    public void getHouseList(String city_id, String project_id, String constructing, String price, String open_time, String deliver_time, String build_type, String tags_top, String tags, String sort_string, String keyWord, int page, int pageSize) {
        mModel.mGetCityList(new RxObservable<Result<List<HouseDataBean>>>() {
            @Override
            public void onSuccess(Result<List<HouseDataBean>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String message) {
                // The failure message is not passed on; the view only learns that the list request
                // failed.
                mView.callBackList(new BadResult<List<HouseDataBean>>());
            }
        }, city_id, project_id, constructing, price, open_time, deliver_time, build_type, tags_top,tags,sort_string, keyWord,page, pageSize);
    }

    @Override
    public void getArea(String city_id) {
        mModel.mGetDistinctList(new RxObservable<Result<ConditionDataBean>>() {
            @Override
            public void onSuccess(Result<ConditionDataBean> result) {
                mView.callBackConditionDistinct(result);
            }

            @Override
            public void onFail(String message) {
                // On failure the condition callback gets an empty BadResult rather than the error
                // text.
                mView.callBackConditionDistinct(new BadResult<ConditionDataBean>());
            }
        }, city_id);
    }

    @Override
    public void getNearBy(String location) {
        // Results for the nearby search go to callBackListNearby, apart from the main list. The
        // view can then handle the two lists differently.
        mModel.mGetCityListNearby(new RxObservable<Result<List<HouseDataBean>>>() {
            @Override
            public void onSuccess(Result<List<HouseDataBean>> result) {
                mView.callBackListNearby(result);
            }

            @Override
            public void onFail(String message) {
                mView.callBackListNearby(new BadResult<List<HouseDataBean>>());
            }
        }, location);
    }
}
