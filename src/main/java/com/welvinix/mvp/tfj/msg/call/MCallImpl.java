/*
 * Model that sends the user lookup through apiService with the user id and IM token. It switches
 * schedulers with RxTransformer bound to this model and hands the Result to the caller's
 * observable.
 */
package com.welvinix.mvp.tfj.msg.call;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.msg.bean.UserCallBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MCallImpl extends BaseModel {

    public void mGetHuanXinUser(RxObservable<Result<UserCallBean>> observable, String userId, String imToken) {
        apiService().getHuanXinUser(userId, imToken).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
