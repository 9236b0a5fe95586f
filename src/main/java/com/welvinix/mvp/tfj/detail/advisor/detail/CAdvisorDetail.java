/*
 * Pairs the presenter and view contracts for a single advisor's detail screen. It covers a detail
 * lookup by id and sale type and the same action message as the list screen, each answered through
 * its own view callback.
 */
package com.welvinix.mvp.tfj.detail.advisor.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.detail.advisor.detail.bean.AdvisorDetailDataBean;

public interface CAdvisorDetail {
    interface IPAdvisorDetail extends IBasePresenter {
        void getDetail(String token, String saleId, int saleType);

        void sendActionMsg(String token, int actionType, String saleId, String phoneNo);

    }

    interface IVAdvisorDetail extends IBaseView {
        void callBackDetail(Result<AdvisorDetailDataBean>  result);

        void callBackSendAction(Result result);

    }

}
