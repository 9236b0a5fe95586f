/*
 * Connects the company-picking view to its model: each view request becomes a model call with an
 * anonymous observer, and both success and failure are handed back to the view as a Result. The
 * model is created in the constructor and reached through mModel, the view through mView.
 */
package com.welvinix.mvp.tfj.live.invite.company;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDetailBean;
import com.welvinix.mvp.tfj.live.invite.bean.LiveCompanyBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PLiveSelectCompanyImpl extends BasePresenter<CLiveSelectCompany.IVLiveSelectCompany, MLiveSelectCompanyImpl>
        implements CLiveSelectCompany.IPLiveSelectCompany {
    public PLiveSelectCompanyImpl(Context context, CLiveSelectCompany.IVLiveSelectCompany iView) {
        super(context, iView, new MLiveSelectCompanyImpl());
    }

    @Override
    public void getCompany(String token, String city_id, String name, int page, int page_num) {
        mModel.mGetCompany(new RxObservable<Result<List<LiveCompanyBean>>>() {
            @Override
            public void onSuccess(Result<List<LiveCompanyBean>> result) {
                mView.callBackCompany(result);
            }

            @Override
            public void onFail(String errorMsg) {
                // A failure becomes a fresh BadResult and the error message is dropped, so the
                // view sees one callback shape on both paths and branches on the result's code
                // alone.
                mView.callBackCompany(new BadResult<List<LiveCompanyBean>>());
            }
        }, token, city_id, name, page, page_num);

    }

    @Override
    public void getDetail(String token, String id) {
        mModel.mGetShopDetail(new RxObservable<Result<ShopDetailBean>>() {
            @Override
            public void onSuccess(Result<ShopDetailBean> result) {
                mView.callBackDetail(result);

            }

            @Override
            public void onFail(String errorMsg) {
                // The detail callback gets the same treatment; the view opens the detail screen
                // only for a code of 1.
                mView.callBackDetail(new BadResult<>());
            }
        }, token, id);
    }
}
