/*
 * Declares the contract for the property commission list screen. Besides fetching a page of rows,
 * the view can submit a settlement amount for one record. Each request has its own callback on the
 * view.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.list.premise;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.yongjin.list.premise.bean.YongJinListPremiseBean;

import java.util.List;

public interface CYongjingListPremise {

    interface IVYongjingListPremise extends IBaseView{
        void callBackList(Result<List<YongJinListPremiseBean>> result);
        /**
         * Receives the response to setYongJin. The Result carries no typed data, only its code and
         * message.
         */
        void calBackSet(Result result);
    }

    interface IPYongjingListPremise extends IBasePresenter{
        void getList(String token,int type,int page,int pageNum);

        /**
         * The money text is sent to the server as the user entered it, trimmed by the caller.
         */
        void setYongJin(String token,int id,String money);
    }
}
