/*
 * Pairs the presenter and view contracts for fetching a user's call info. The presenter's getInfo
 * request ends in the view's callBackInfo, which carries back the same ifNotify flag.
 */
package com.welvinix.mvp.tfj.msg.call;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.msg.bean.UserCallBean;

public interface CCall {
    interface IPCall extends IBasePresenter {
        void getInfo(String userId, String imToken, boolean ifNotify);
    }

    interface IVCall extends IBaseView {
        void callBackInfo(Result<UserCallBean> response, boolean ifNotify);

    }

}
