/*
 * Connects the agreement view to its model. getAgreement hands the inherited model an observer
 * that forwards every outcome to the view's callBack. The model is created in the constructor and
 * given to the base class together with the context and view.
 */
package com.welvinix.mvp.tfj.per.agreement;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.bean.AgreementDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PAgreeMentImpl extends BasePresenter<CAgreeMent.IVAgreeMent, MAgreeMentImpl> implements CAgreeMent.IPAgreeMent {
    public PAgreeMentImpl(Context context, CAgreeMent.IVAgreeMent baseView) {
        super(context, baseView, new MAgreeMentImpl());
    }

    @Override
    public void getAgreement(String type) {
        mModel.mgetAgreement(new RxObservable<Result<AgreementDataBean>>() {
            @Override
            public void onSuccess(Result<AgreementDataBean> agreementDataBeanResult) {
                mView.callBack(agreementDataBeanResult);
            }

            @Override
            public void onFail(String ex) {
                // The failure string is dropped, but the view is still called back, with a new
                // BadResult, so callBack runs on both the success and the failure path.
                mView.callBack(new BadResult<>());
            }
        }, type);
    }
}
