/*
 * Presenter for the shop staff list. It forwards list and delete requests to the model and hands
 * every outcome to the view's matching callback. A failure becomes a new BadResult instead of the
 * error text, so the view checks one result shape for both cases.
 */
package com.welvinix.mvp.tfj.per.shopmanage.clientmanage;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.bean.ClientShopData;
import com.welvinix.utils.rxhelper.RxObservable;

public class PClintShopListImpl extends BasePresenter<CClintShopList.IVClintShopList, MClintShopListImpl> implements CClintShopList.IPClintShopList {

    public PClintShopListImpl(Context context, CClintShopList.IVClintShopList iVClintShopList) {
        super(context, iVClintShopList, new MClintShopListImpl());
    }

    @Override
    public void getList(String token, String shop_id, int page, int limit) {
        mModel.mGetClientListShop(new RxObservable<Result<ClientShopData>>() {
            @Override
            public void onSuccess(Result<ClientShopData> result) {
                // The Result is passed through unchanged; the view decides success from its code.
                mView.callBackList(result);
            }

            @Override
            public void onFail(String error) {
                // The error string is discarded; the view sees only the BadResult.
                BadResult result = new BadResult();
                mView.callBackList(result);
            }
        }, token, shop_id, page, limit);
    }

    @Override
    public void delete(String token, String id, String shop_id) {
        mModel.mDelete(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                // The view refreshes the list itself after a successful delete.
                mView.callBackDelete(result);
            }

            @Override
            public void onFail(String error) {
                BadResult result = new BadResult();
                mView.callBackDelete(result);
            }
        }, token, id, shop_id);
    }
}
