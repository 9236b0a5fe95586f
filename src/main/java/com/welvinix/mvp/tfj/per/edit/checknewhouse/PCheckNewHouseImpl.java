/*
 * Presenter that answers the check-new-house view's house list and district requests through a
 * model it creates itself in the constructor. Each request hands the model an anonymous
 * RxObservable; on success the server Result goes straight to the view, and on failure a new
 * BadResult is sent instead, so the view is called back on both paths and must handle a bad
 * result.
 */
package com.welvinix.mvp.tfj.per.edit.checknewhouse;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

@SuppressWarnings("all")
public class PCheckNewHouseImpl extends BasePresenter<CCheckNewHouse.IVCheckNewHouse,MCheckNewHouseImpl> implements  CCheckNewHouse.IPCheckNewHouse{
    public PCheckNewHouseImpl(Context context, CCheckNewHouse.IVCheckNewHouse iView) {
        super(context, iView,new MCheckNewHouseImpl());
    }

    @Override
    public void getHouseList(String trusteeship,String type,String classify,String city,String district, String lowPrice, String highPrice, String lowArea, String highArea, String lowLoupan, String highLoupan, int currentPage, int pageSize) {
        mModel.mGetCityList(new RxObservable<Result<List<HouseDataBean>>>() {
            @Override
            public void onSuccess(Result<List<HouseDataBean>> listResult) {
                mView.callBackList(listResult);
            }
            @Override
            public void onFail(String s) {
                // The failure message s is dropped here; only a BadResult reaches callBackList, so
                // the view cannot tell why loading failed.
                mView.callBackList(new BadResult<>());
            }
        },trusteeship,type,classify,city,district,lowPrice,highPrice,lowArea,highArea,lowLoupan,highLoupan,currentPage,pageSize);
    }

    @Override
    public void getArea(String city) {
        // Same callback pattern as getHouseList: callBackConditionDistinct receives either the
        // server's ConditionDataBean result or a BadResult when the request fails.
        mModel.mGetDistinctList(new RxObservable<Result<ConditionDataBean>>() {
            @Override
            public void onSuccess(Result<ConditionDataBean> result) {
                mView.callBackConditionDistinct(result);
            }

            @Override
            public void onFail(String s) {
                mView.callBackConditionDistinct(new BadResult<>());
            }
        },city);
    }
}
