/*
 * Presenter for the shop screen. Each request is handed to an MShopShowImpl, and its outcome is
 * sent to the view. On success the view gets the server's Result. On failure the error message is
 * dropped and the view gets a new BadResult, so the view gets its callback on both paths.
 */
package com.welvinix.mvp.tfj.home.shop;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDataBean;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDetailBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PShopShowImpl extends BasePresenter<CShopShow.IVShopShow, MShopShowImpl> implements CShopShow.IPShopShow {

    public PShopShowImpl(Context context, CShopShow.IVShopShow view) {
        // Each presenter creates its own model instance.
        super(context, view, new MShopShowImpl());
    }

    @Override
    public void getShopList(String x_token, String longitude, String latitude, String keyword, int page, int pageNum) {
        mModel.mGetShopList(new RxObservable<Result<ShopDataBean>>() {
            @Override
            public void onSuccess(Result<ShopDataBean> data) {
                mView.callBackList(data);
            }

            @Override
            public void onFail(String msg) {
                // Because the failure message is discarded, the view can only tell this case apart
                // through the BadResult it receives.
                mView.callBackList(new BadResult<ShopDataBean>());
            }
        }, x_token, longitude, latitude, keyword, page, pageNum);
    }

    @Override
    public void getDetail(String token, String id) {
        mModel.mGetShopDetail(new RxObservable<Result<ShopDetailBean>>() {
            @Override
            public void onSuccess(Result<ShopDetailBean> data) {
                mView.callBackDetail(data);
            }

            @Override
            public void onFail(String msg) {
                // Detail failures follow the same rule as list failures: a new BadResult in place
                // of data.
                mView.callBackDetail(new BadResult<ShopDetailBean>());
            }
        }, token, id);
    }
}
