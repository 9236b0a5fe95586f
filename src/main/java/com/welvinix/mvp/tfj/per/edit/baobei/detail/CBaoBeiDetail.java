/*
 * Declares the contract between the report detail screen and its presenter. The presenter loads a
 * report by token and id, and posts a follow-up note. It delivers each outcome back through the
 * matching view callback as a Result.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.BaoBeiDetail;

public interface CBaoBeiDetail {

    interface IVBaoBeiDetail extends IBaseView {

        /**
         * Receives the detail response. On a failed request this is a BadResult, not the server's
         * reply.
         */
        void callBackDetail(Result<BaoBeiDetail> result);

        void callBackFollow(Result result);
    }

    interface IPBaoBeiDetail extends IBasePresenter {

        void getDetail(String token, String id);

        /**
         * The content is sent as the follow information for the report with this id.
         */
        void followBaoBei(String token, String id, String content);
    }
}
