/*
 * Connects the add/edit room view to its model, which the constructor creates. Each request gets
 * an observer that passes the server's result to the view unchanged and wraps a failure message in
 * a BadResult. Either way the view gets its callback and can clear its loading state there.
 */
package com.welvinix.mvp.tfj.per.edit.room.addedit;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.bean.RoomDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

/**
 * 新增/编辑房间 p实现类
 */
public class PAddEditRoomImpl extends BasePresenter<CAddEditRoom.IVAddEditRoom, MAddEditRoomImpl> implements CAddEditRoom.IPAddEditRoom {
    public PAddEditRoomImpl(Context context, CAddEditRoom.IVAddEditRoom view) {
        super(context, view, new MAddEditRoomImpl());
    }

    @Override
    public void getRoomInfo(String token, String tid, String pid, String id) {
        // The loaded room goes to callBackRoomInfo, which fills the form or shows the message.
        mModel.mGetRoomInfo(new RxObservable<Result<RoomDataBean>>() {
            @Override
            public void onSuccess(Result<RoomDataBean> data) {
                mView.callBackRoomInfo(data);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackRoomInfo(new BadResult<>(msg));
            }
        }, token, tid, pid, id);
    }

    @Override
    public void addEditRoom(String token, String id, String pid, String unit, String room, String chamber, String hall, String toilet, String floor, String floor_room, String acreage, String status, String orientation, String price, String type_id) {
        // Save answers use their own callback, kept apart from loading. The view can then close
        // the screen after a save without a failed load ever doing so.
        mModel.mAddEditRoom(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result data) {
                mView.callBackSave(data);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackSave(new BadResult<>(msg));
            }
        }, token, id, pid, unit, room, chamber, hall, toilet, floor, floor_room, acreage, status, orientation, price, type_id);
    }
}
