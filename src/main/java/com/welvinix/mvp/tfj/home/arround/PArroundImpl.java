/*
 * Presenter for the nearby screen. Each request method hands MArroundImpl an RxObservable that
 * forwards a successful Result straight to the matching view callback. On failure the error text
 * is dropped and the view gets a new BadResult, so failures go through the same callback and its
 * result-code check. The presenter keeps no state beyond the view and model held by BasePresenter.
 */
package com.welvinix.mvp.tfj.home.arround;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDetailBean;
import com.welvinix.mvp.tfj.live.invite.bean.LiveCompanyBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PArroundImpl extends BasePresenter<CArround.IVArround, MArroundImpl> implements CArround.IPArround {


    public PArroundImpl(Context context, CArround.IVArround view) {
        // A fresh model is created for each presenter.
        super(context, view, new MArroundImpl());

    }

    @Override
    public void getArroundList(String city_code, String habit, String longitude, String latitude, int page_index, int page_size) {
        mModel.mGetCityList(new RxObservable<Result<List<HouseDataBean>>>() {
            @Override
            public void onSuccess(Result<List<HouseDataBean>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String error) {
                // Sends a new BadResult so callBackList still runs and can stop its refresh and
                // load-more spinners.
                mView.callBackList(new BadResult<>());
            }
        },city_code, habit, longitude, latitude, page_index, page_size);
    }

    @Override
    public void getCompany(String partner_id, String partner_type, String user_city_code, String user_lat, String user_lng, int page_index, int page_size) {
        mModel.mgetCompanyListAround(new RxObservable<Result<List<LiveCompanyBean>>>() {
            @Override
            public void onSuccess(Result<List<LiveCompanyBean>> result) {
                mView.callBackCompany(result);;
            }

            @Override
            public void onFail(String error) {
                mView.callBackCompany(new BadResult<>());
            }
        },partner_id, partner_type, user_city_code, user_lat, user_lng, page_index, page_size);
    }

    @Override
    public void getDetail(String token, String id) {

        // The id argument is sent in the model's partner_id slot.
        mModel.mGetShopDetail(new RxObservable<Result<ShopDetailBean>>() {
            @Override
            public void onSuccess(Result<ShopDetailBean> result) {
                mView.callBackDetail(result);
            }

            @Override
            public void onFail(String error) {
                mView.callBackDetail(new BadResult<>());
            }
        },token,id);

    }
}
