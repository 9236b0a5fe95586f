/*
 * Model for the room-detail screen: it issues one detail request per call and reports to the
 * observer that the presenter passes in.
 */
package com.welvinix.mvp.tfj.per.edit.room.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.room.bean.RoomDetailBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MRoomDetailImpl extends BaseModel {
    public void mGetRoomDetail(RxObservable<Result<RoomDetailBean>> observable, String token, String type, String id, String floor_id) {
        // The four arguments reach the API call unchanged and in the same order.
        apiService().getRoomDetail(token, type, id, floor_id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
