/*
 * Declares the list screen's contracts. The presenter can request a page of records, a shensu with
 * a reason, a confirmation carrying an img string, or a file upload. Each request has one matching
 * view callback that receives its Result.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.list.jingji;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.yongjin.list.jingji.bean.YongJinListJingjiBean;

import java.util.List;

public interface CYongjinJingjiList {

    interface IVYongjinList extends IBaseView {
        void callBackList(Result<List<YongJinListJingjiBean>> result);

        void callBackShensu(Result result);

        void callBackConfirm(Result result);

        /**
         * Receives the list of strings that the upload endpoint returns.
         */
        void callBackUpload(Result<List<String>> result);
    }

    interface IPYongjinList extends IBasePresenter {
        void getList(String token, int type, int page, int pageNum);

        void shensu(String token, String id, String reason);

        void confirmMoney(String token, String id, String img);

        void uploadFile(String path);
    }
}
