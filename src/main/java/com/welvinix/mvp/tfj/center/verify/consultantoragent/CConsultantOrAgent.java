/*
 * Contract between the consultant/agent view and its presenter. Each presenter method starts one
 * request, and the view receives its result through the matching callBack method. On failure the
 * presenter passes a BadResult instead of the server response.
 */
package com.welvinix.mvp.tfj.center.verify.consultantoragent;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.center.verify.bean.HintBean;

import java.util.List;

public interface CConsultantOrAgent {

    interface IVConsultantOrAgent extends IBaseView {

        /**
         * Receives either the server's list result or an empty BadResult, so implementations must
         * check the result to tell the two apart.
         */
        void callBackAgentList(Result<List<HintBean>> result);

        void callBackBuildList(Result<List<HintBean>> result);

        void callBackApplyConsultant(Result result);

        void callBackApplyAgent(Result result);

    }

    interface IPConsultantOrAgent extends IBasePresenter {

        /**
         * All arguments, page_size included, are strings and are passed unchanged through the
         * model to the API call.
         */
        void getAgentList(String token, String phone, String area_code, String province_code, String page_size);

        void getBuildList(String token, String phone, String area_code, String province_code, String page_size);

        void applyConsultant(String token, String phone,String p_name, String p_id);

        void applyAgent(String token, String phone,String broker_name,String build_name);


    }
}
