/*
 * Pairs the presenter and view contracts for a paged advisor list: the presenter starts each
 * request and reports its outcome through the matching view callback.
 */
package com.welvinix.mvp.tfj.detail.advisor;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.detail.bean.AdvisorDataBean;

public interface CAdvisor {
    interface IPAdvisor extends IBasePresenter {
        /**
         * page and pageSize pass through unchanged; the caller owns the page counter.
         */
        void getList(String token, String saleId, int page,int pageSize);

        void sendActionMsg(String token, int actionType, String saleId, String phoneNo);

    }

    interface IVAdvisor extends IBaseView {
        void callBackList(Result<AdvisorDataBean>  result);

        void callBackSendAction(Result result);

    }

}
