/*
 * Pairs the view and presenter of the add/edit room screen. When editing, getRoomInfo loads the
 * room first and answers through callBackRoomInfo. addEditRoom saves the form and answers through
 * callBackSave, each with one Result on success or failure.
 */
package com.welvinix.mvp.tfj.per.edit.room.addedit;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.bean.RoomDataBean;

/**
 * 新增/编辑房间 c
 */
public interface CAddEditRoom {
    interface IVAddEditRoom extends IBaseView {
        void callBackRoomInfo(Result<RoomDataBean> result);

        void callBackSave(Result result);
    }

    interface IPAddEditRoom extends IBasePresenter {
        void getRoomInfo(String token, String tid, String pid, String id);

        void addEditRoom(String token, String id, String pid, String unit, String room, String chamber, String hall, String toilet, String floor, String floor_room, String acreage, String status, String orientation, String price, String type_id);
    }
}
