package com.welvinix.mvp.tfj.live.anchor;

import com.hyphenate.tfj.live.data.model.LiveHuxingBean;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.live.bean.CheckHuXingBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

/**
 * Model for the anchor screen. Each method sends one API request, switches threads with
 * RxTransformer.switchSchedulers bound to this model, and delivers the result to the given
 * observer.
 */
public class MAnchorLiveImpl extends BaseModel {
    // 设置直播房型
    public void mSetHouseType(RxObservable<Result> rxObservable, String userId, String username, String name) {
        // The parameter called name carries the presenter's room_id.
        apiService().chooseHouseTypeLive(userId, username, name)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    // 开始直播
    public void mstart(RxObservable<Result> rxObservable, String userId, String username, String name) {
        apiService().startLive(userId, username, name)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    // 获取直播房型
    public void mGetHouseType(RxObservable<Result<CheckHuXingBean>> rxObservable, String userId, String username) {
        apiService().getLivingHouseType(userId, username)
                .compose(RxTransformer.<Result<CheckHuXingBean>>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    // 关闭直播
    public void mclose(RxObservable<Result> rxObservable, String userId, String username, String name) {
        apiService().closeLive(userId, username, name)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    // 获取房型列表
    public void mGetList(RxObservable<Result<List<LiveHuxingBean>>> rxObservable, String userId, String username, String name, String agent_user_id) {
        // The fourth argument is the presenter's agent_user_id. The interface calls this same
        // value apply_id.
        apiService().getHuXinglist(userId, username, name, agent_user_id)
                .compose(RxTransformer.<Result<List<LiveHuxingBean>>>switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
