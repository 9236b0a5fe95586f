/*
 * Connects the deal-detail view to its model: getDetail forwards the token and id, and the
 * observer turns either outcome into a callBackDetail call on the view.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata.detail;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.dealdata.bean.DealDataDetail;
import com.welvinix.utils.rxhelper.RxObservable;

public class PDealDataDetailImpl extends BasePresenter<CDealDataDetail.IVDealDataDetail, MDealDataDetailImpl> implements CDealDataDetail.IPDealDataDetail {
    public PDealDataDetailImpl(Context context, CDealDataDetail.IVDealDataDetail view) {
        super(context, view, new MDealDataDetailImpl());
    }

    @Override
    public void getDetail(String token, String id) {
        mModel.mGetDealDataDetail(new RxObservable<Result<DealDataDetail>>() {
            @Override
            public void onSuccess(Result<DealDataDetail> bean) {
                mView.callBackDetail(bean);
            }

            @Override
            public void onFail(String msg) {
                // The failure message is dropped; the view gets a BadResult and renders data only
                // when the code is 1.
                mView.callBackDetail(new BadResult<>());
            }
        }, token, id);
    }
}
