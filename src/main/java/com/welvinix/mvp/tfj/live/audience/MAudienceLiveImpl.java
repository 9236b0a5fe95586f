/*
 * Performs the audience screen's network calls through apiService(). Each method composes
 * RxTransformer.switchSchedulers(this) and then subscribes the caller's RxObservable, which is the
 * only place the reply goes. The house-type calls hit the same endpoints as the anchor model, and
 * mChangeCount sends the viewer-count change.
 */
package com.welvinix.mvp.tfj.live.audience;

import com.hyphenate.tfj.live.data.model.LiveHuxingBean;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.live.bean.CheckHuXingBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MAudienceLiveImpl extends BaseModel {
    // 获取直播房型
    public void mGetHouseType(RxObservable<Result<CheckHuXingBean>> rxObservable, String token, String hxLiveId) {
        // This matches the anchor model's house-type lookup, so a change to this endpoint's
        // parameters must be made in both models.
        apiService().getLivingHouseType(token, hxLiveId)
                .compose(RxTransformer.<Result<CheckHuXingBean>>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    // 修改直播观看人数
    public void mChangeCount(RxObservable<Result> rxObservable, String token, String liveId, String action) {
        // action is the "1" or "-1" the screen passes. The server applies any change to the viewer
        // count; nothing is counted locally.
        apiService().changeCount(token, liveId, action)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    // 获取房型列表
    public void mGetList(RxObservable<Result<List<LiveHuxingBean>>> rxObservable, String token, String tid, String pid, String id) {
        // tid, pid and id are forwarded as given, with no defaulting when any of them is null or
        // empty.
        apiService().getHuXinglist(token, tid, pid, id)
                .compose(RxTransformer.<Result<List<LiveHuxingBean>>>switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
