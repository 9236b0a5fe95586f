/*
 * Presenter for the consultant/agent screen; the constructor creates its own model. Each of the
 * four methods hands the model an anonymous RxObservable. That observer passes a successful
 * response to the matching view callback. On failure it calls the same callback with a new
 * BadResult, so the view gets one entry point per request for both outcomes. The error text from
 * onFail is never passed on.
 */
package com.welvinix.mvp.tfj.center.verify.consultantoragent;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.center.verify.bean.HintBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PConsultantOrAgentImpl extends BasePresenter<CConsultantOrAgent.IVConsultantOrAgent, MConsultantOrAgentImpl>
        implements CConsultantOrAgent.IPConsultantOrAgent {

    public PConsultantOrAgentImpl(Context context, CConsultantOrAgent.IVConsultantOrAgent iView) {
        // Each presenter gets a new model; mModel and mView used below are inherited from
        // BasePresenter.
        super(context, iView, new MConsultantOrAgentImpl());
    }

    @Override
    public void getAgentList(String token, String phone, String area_code, String province_code, String page_size) {
        mModel.mgetAgentList(new RxObservable<Result<List<HintBean>>>() {
            @Override
            public void onSuccess(Result<List<HintBean>> response) {
                mView.callBackAgentList(response);
            }

            @Override
            public void onFail(String error) {
                // The error message is dropped, so the view sees only an empty BadResult and
                // cannot show the cause.
                mView.callBackAgentList(new BadResult<>());
            }
        }, token, phone, area_code, province_code, page_size);
    }

    @Override
    public void getBuildList(String token, String phone, String area_code, String province_code, String page_size) {
        // Same shape as getAgentList, but it goes to the build-list endpoint and the build-list
        // callback.
        mModel.mgetBuildList(new RxObservable<Result<List<HintBean>>>() {
            @Override
            public void onSuccess(Result<List<HintBean>> response) {
                mView.callBackBuildList(response);
            }

            @Override
            public void onFail(String error) {
                mView.callBackBuildList(new BadResult<>());
            }
        }, token, phone, area_code, province_code, page_size);
    }

    @Override
    public void applyConsultant(String token, String phone, String p_name, String p_id) {
        // Declared with a raw Result, matching the model and view signatures for the apply calls.
        mModel.mApplyConsultant(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result response) {
                mView.callBackApplyConsultant(response);
            }

            @Override
            public void onFail(String error) {
                // As with the list requests, failure reaches the view through the same callback as
                // success.
                mView.callBackApplyConsultant(new BadResult<>());
            }
        }, token, phone, p_name, p_id);
    }

    @Override
    public void applyAgent(String token, String phone,String broker_name,String build_name) {
        mModel.mApplyAgent(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result response) {
                mView.callBackApplyAgent(response);
            }

            @Override
            public void onFail(String error) {
                // The view's callBackApplyAgent must handle both the real response and this
                // BadResult.
                mView.callBackApplyAgent(new BadResult<>());
            }
        }, token, phone, broker_name, build_name);
    }
}
