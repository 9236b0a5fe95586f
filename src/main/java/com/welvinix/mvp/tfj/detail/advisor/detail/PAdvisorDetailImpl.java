/*
 * Connects the advisor detail view to its model the same way the list presenter does. Each request
 * carries an anonymous RxObservable that forwards the result to the matching view callback.
 */
package com.welvinix.mvp.tfj.detail.advisor.detail;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.detail.advisor.detail.bean.AdvisorDetailDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PAdvisorDetailImpl extends BasePresenter<CAdvisorDetail.IVAdvisorDetail, MAdvisorDetailImpl> implements CAdvisorDetail.IPAdvisorDetail {

    public PAdvisorDetailImpl(Context context, CAdvisorDetail.IVAdvisorDetail view) {
        // Each presenter gets its own new detail model, used below as mModel.
        super(context, view, new MAdvisorDetailImpl());
    }


    @Override
    public void getDetail(String token, String nearbyId, int saleType) {
        mModel.mGetAdvisorDetail(new RxObservable<Result<AdvisorDetailDataBean>>() {
            @Override
            public void onSuccess(Result<AdvisorDetailDataBean> result) {
                mView.callBackDetail(result);

            }

            @Override
            public void onFail(String string) {
                // The failure text is discarded for a BadResult. callBackDetail therefore receives
                // both outcomes, and the view must tell them apart from the result itself.
                mView.callBackDetail(new BadResult());
            }
        }, token, nearbyId, saleType);
    }





    @Override
    public void sendActionMsg(String token, int actionType, String nearbyId, String phoneNo) {
        mModel.mSendMsg(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackSendAction(result);
            }

            @Override
            public void onFail(String string) {
                // Failed action messages are reported the same way, through callBackSendAction
                // with a BadResult.
                mView.callBackSendAction(new BadResult());
            }
        }, token, actionType, nearbyId, phoneNo);
    }


}
