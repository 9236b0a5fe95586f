/*
 * Declares the contract between the report list screen and its presenter. The presenter starts
 * list, cancel and judge requests using a token, a record id and string codes. The view receives
 * one callback per kind of request with the resulting Result.
 */
package com.welvinix.mvp.tfj.per.edit.baobei;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.BaoBeiDataBean;

public interface CBaoBeiList {

    interface IVBaoBeiList extends IBaseView {

        void callBackList(Result<BaoBeiDataBean> result);

        void callBackCancel(Result result);

        void callBackJudge(Result result);

    }

    interface IPBaoBeiList extends IBasePresenter {

        void getList(String token, String keyword, int page, int pageNum);

        void cancelBaoBei(String token, String rid, String audit);

        void judgeBaobei(String token, String rid, String judge, String operate);


    }

}
