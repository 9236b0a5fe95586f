/*
 * Declares the contracts for loading one detail record: the presenter's getDetail takes a token
 * and an id, and the view gets the outcome through callBackDetail.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinDetail;

public interface CYongJInDetail {

    interface IVYongJInDetail extends IBaseView {
        void callBackDetail(Result<YongJinDetail> result);
    }

    interface IPYongJInDetail extends IBasePresenter {
        void getDetail(String token, String id);
    }
}
