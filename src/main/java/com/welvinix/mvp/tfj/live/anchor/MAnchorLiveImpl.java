/*
 * Issues the anchor's live-room requests through apiService(), with one method per endpoint. Each
 * method composes RxTransformer.switchSchedulers(this) and then subscribes the RxObservable the
 * caller passed in. Nothing is returned or cached here, so that observer is the only way success
 * or failure comes back. The model keeps no state of its own.
 */
package com.welvinix.mvp.tfj.live.anchor;

import com.hyphenate.tfj.live.data.model.LiveHuxingBean;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.live.bean.CheckHuXingBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MAnchorLiveImpl extends BaseModel {
    // 设置直播房型
    public void mSetHouseType(RxObservable<Result> rxObservable, String token, String hxLiveId, String houseTypeId) {
        // subscribe comes last, so the scheduler transformer is already in place before the
        // request emits anything.
        apiService().chooseHouseTypeLive(token, hxLiveId, houseTypeId)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    // 开始直播
    public void mstart(RxObservable<Result> rxObservable, String token, String userId, String liveId) {
        // token, userId and liveId are forwarded unchanged, and no check of them is made here.
        apiService().startLive(token, userId, liveId)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    // 获取直播房型
    public void mGetHouseType(RxObservable<Result<CheckHuXingBean>> rxObservable, String token, String hxLiveId) {
        // hxLiveId alone selects the room whose current house type is fetched; the reply is typed
        // as a CheckHuXingBean.
        apiService().getLivingHouseType(token, hxLiveId)
                .compose(RxTransformer.<Result<CheckHuXingBean>>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    // 关闭直播
    public void mclose(RxObservable<Result> rxObservable, String token, String userId, String liveId) {
        // Takes the same parameters as mstart but sends them to the close endpoint, so the caller
        // must pass the same userId and liveId it started with.
        apiService().closeLive(token, userId, liveId)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    // 获取房型列表
    public void mGetList(RxObservable<Result<List<LiveHuxingBean>>> rxObservable, String token, String tid, String pid, String id) {
        // tid, pid and id are passed straight through to getHuXinglist, with no defaulting if any
        // of them is null or empty.
        apiService().getHuXinglist(token, tid, pid, id)
                .compose(RxTransformer.<Result<List<LiveHuxingBean>>>switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
