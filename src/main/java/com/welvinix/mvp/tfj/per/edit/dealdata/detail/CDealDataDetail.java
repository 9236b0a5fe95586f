/*
 * Pairs the deal-detail view and presenter contracts: getDetail(token, id) starts the request, and
 * the view receives the outcome through callBackDetail, success or failure alike.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.dealdata.bean.DealDataDetail;

public interface CDealDataDetail {
    interface IVDealDataDetail extends IBaseView {
        void callBackDetail(Result<DealDataDetail> result);
    }

    interface IPDealDataDetail extends IBasePresenter {
        void getDetail(String token, String id);
    }
}
