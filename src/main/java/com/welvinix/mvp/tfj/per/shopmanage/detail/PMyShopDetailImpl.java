/*
 * Presenter for the shop detail screen that passes getDetail to the model and relays the outcome
 * to the view through callBackDetail.
 */
package com.welvinix.mvp.tfj.per.shopmanage.detail;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.shopmanage.detail.CMyShopDetail.IPMyShopDetail;
import com.welvinix.mvp.tfj.per.shopmanage.detail.CMyShopDetail.IVMyShopDetail;
import com.welvinix.mvp.tfj.per.shopmanage.detail.bean.ShopManageDetail;
import com.welvinix.utils.rxhelper.RxObservable;

public class PMyShopDetailImpl extends BasePresenter<IVMyShopDetail, MMyShopDetailImpl> implements IPMyShopDetail {

    public PMyShopDetailImpl(Context context, IVMyShopDetail view) {
        // The model is created here, once per presenter, and used later as mModel.
        super(context, view, new MMyShopDetailImpl());
    }

    @Override
    public void getDetail(String token, String id, int page) {
        mModel.mGetShopDetail(new RxObservable<Result<ShopManageDetail>>() {
            @Override
            public void onSuccess(Result<ShopManageDetail> result) {
                mView.callBackDetail(result);
            }

            @Override
            public void onFail(String code) {
                // A failed request arrives as a new BadResult through the same callback, so
                // callBackDetail must check the code before reading data; the failure code itself
                // is dropped.
                mView.callBackDetail(new BadResult<>());
            }
        }, token, id, page);
    }
}
