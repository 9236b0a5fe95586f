/*
 * Presenter for the goods detail screen: each of its three requests passes MShopDetailImpl a new
 * anonymous observer and the request arguments. Successful responses reach the matching view
 * callback unchanged, and any failure is turned into an empty BadResult of the same type, so the
 * view gets a callback on both paths and must check the result itself.
 */
package com.welvinix.mvp.tfj.shop;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.shop.bean.GoodDetailBean;
import com.welvinix.mvp.tfj.shop.bean.OrderConfirmBean;
import com.welvinix.mvp.tfj.shop.bean.SpecBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PShopDetailImpl extends BasePresenter<CShopDetail.IVShopDetail, MShopDetailImpl> implements CShopDetail.IPShopDetail {
    public PShopDetailImpl(Context context, CShopDetail.IVShopDetail iBaseView) {
        super(context, iBaseView, new MShopDetailImpl());
    }

    @Override
    public void getDetail(String token, int id) {
        mModel.mGetDetail(new RxObservable<Result<GoodDetailBean>>() {

            @Override
            public void onSuccess(Result<GoodDetailBean> result) {
                mView.callBackDetail(result);
            }

            @Override
            public void onFail(String msg) {
                // The failure message is discarded; the view sees only a BadResult.
                mView.callBackDetail(new BadResult<GoodDetailBean>());
            }
        }, token, id);
    }

    @Override
    public void getSpec(String token, int id) {
        // Specification loading is independent of getDetail; the view may receive the two
        // callbacks in either order.
        mModel.mGetSpecList(new RxObservable<Result<List<SpecBean>>>() {

            @Override
            public void onSuccess(Result<List<SpecBean>> result) {
                mView.callBackSpecList(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackSpecList(new BadResult<List<SpecBean>>());
            }
        }, token, id);
    }

    @Override
    public void confirmOrder(String token, int goodsId, String specificationId, int quantity, String chatCode) {
        mModel.mConfirm(new RxObservable<Result<OrderConfirmBean>>() {

            @Override
            public void onSuccess(Result<OrderConfirmBean> result) {
                mView.callBackConfirmOrder(result);
            }

            @Override
            public void onFail(String msg) {
                // As with the other requests, callBackConfirmOrder cannot see why the order
                // failed, only that it got a BadResult.
                mView.callBackConfirmOrder(new BadResult<OrderConfirmBean>());
            }
        }, token, goodsId, specificationId, quantity, chatCode);
    }
}
