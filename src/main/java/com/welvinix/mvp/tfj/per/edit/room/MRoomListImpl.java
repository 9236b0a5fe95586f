/*
 * Issues the five room requests through apiService() and hands each response to the caller's
 * RxObservable. Every method has the same shape: build the call, compose it with
 * RxTransformer.switchSchedulers(this), then subscribe the observer, so results reach the
 * presenter only through that observer. The request runs once subscribe is called. The model keeps
 * no state of its own, and the token and ids go straight into the request.
 */
package com.welvinix.mvp.tfj.per.edit.room;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.bean.RoomListBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MRoomListImpl extends BaseModel {
    public void mGetRoomList(RxObservable<Result<List<RoomListBean>>> rxObservable, String token, String bid, String pid,String floor_room) {
        apiService().getRoomList(token, bid, pid,floor_room)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * houseid is the room id that the presenter passes in as id.
     */
    public void mPreOrder(RxObservable<Result> rxObservable, String token, String houseid) {
        apiService().pre_order(token, houseid)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mCancelOrder(RxObservable<Result> rxObservable, String token, String houseid) {
        apiService().cancel_order(token, houseid)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mDelete(RxObservable<Result> rxObservable, String token, String houseid) {
        apiService().delete_room(token, houseid)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void mChgStatus(RxObservable<Result> rxObservable, String token, String houseid, String status) {
        apiService().chgStatusRoom(token, houseid, status)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
