/*
 * Model that starts the bind-status and WeChat-bind API calls, passes each through the shared
 * scheduler transformer and subscribes the presenter's RxObservable. Results therefore arrive only
 * through that callback and never as a return value.
 */
package com.welvinix.mvp.tfj.center.bonus.tixian;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.center.share.bean.BindStatusBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MTiXianWayImpl extends BaseModel {
    public void mGetBindStatus(RxObservable<Result<List<BindStatusBean>>> rxObservable, String account) {
        apiService().getBindSatus(account).compose(RxTransformer.<Result<List<BindStatusBean>>>switchSchedulers(this)).subscribe(rxObservable);
    }

    /**
     * The arguments go to bindWechat in the order given, account first and then weixin.
     */
    public void mBindWx(RxObservable<Result> rxObservable, String account, String weixin) {
        apiService().bindWechat(account, weixin).compose(RxTransformer.<Result>switchSchedulers(this)).subscribe(rxObservable);
    }
}
