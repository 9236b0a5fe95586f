/*
 * Bridges the advisor list view and its model. Each method wraps a view callback in an anonymous
 * RxObservable, hands it to the model, and forwards the outcome back to the view.
 */
package com.welvinix.mvp.tfj.detail.advisor;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.detail.bean.AdvisorDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PAdvisorImpl extends BasePresenter<CAdvisor.IVAdvisor, MAdvisorImpl> implements CAdvisor.IPAdvisor {

    public PAdvisorImpl(Context context, CAdvisor.IVAdvisor view) {
        // Each presenter gets its own new model instance, reached below through mModel.
        super(context, view, new MAdvisorImpl());
    }


    @Override
    public void getList(String token, String nearbyId, int page,int pageSize) {
        mModel.mGetAdvisorList(new RxObservable<Result<AdvisorDataBean>>() {
            @Override
            public void onSuccess(Result<AdvisorDataBean> result) {
                mView.callBackList(result);

            }

            @Override
            public void onFail(String string) {
                // The failure message is dropped and a BadResult takes its place. The view
                // therefore gets both outcomes through callBackList and must branch on the
                // result's code.
                mView.callBackList(new BadResult());
            }
        }, token, nearbyId, page,pageSize);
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
                mView.callBackSendAction(new BadResult());
            }
        }, token, actionType, nearbyId, phoneNo);
    }


}
