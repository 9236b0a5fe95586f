/*
 * Issues the two room requests of the add/edit room screen and hands each answer to the observer
 * it is given.
 */
package com.welvinix.mvp.tfj.per.edit.room.addedit;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.bean.RoomDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

/**
 * 新增/编辑房间 m实现类
 */
public class MAddEditRoomImpl extends BaseModel {
    /**
     * Fetches one room by tid, pid and id and, after switching schedulers with this model,
     * delivers a RoomDataBean result.
     */
    public void mGetRoomInfo(RxObservable<Result<RoomDataBean>> rx, String token, String tid, String pid, String id) {
        apiService().getRoomInfo(token, tid, pid, id).compose(RxTransformer.switchSchedulers(this)).subscribe(rx);
    }

    /**
     * Forwards the fifteen strings to addEditRoom in the order received. All are strings, so a
     * swapped argument still compiles; the caller's order must match this list.
     */
    public void mAddEditRoom(RxObservable<Result> rx, String token, String id, String pid, String unit, String room, String chamber, String hall, String toilet, String floor, String floor_room, String acreage, String status, String orientation, String price, String type_id) {
        apiService().addEditRoom(token, id, pid, unit, room, chamber, hall, toilet, floor, floor_room, acreage, status, orientation, price, type_id)
                .compose(RxTransformer.switchSchedulers(this)).subscribe(rx);
    }
}
