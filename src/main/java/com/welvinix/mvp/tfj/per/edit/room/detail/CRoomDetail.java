/*
 * Declares the room-detail contract: the view receives one detail result, and the presenter starts
 * the request from a token, a type, an id and a floor id.
 */
package com.welvinix.mvp.tfj.per.edit.room.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.room.bean.RoomDetailBean;

public interface CRoomDetail {
    interface IVRoomDetail extends IBaseView {
        /**
         * 获取房间详情
         *
         * @param bean
         */
        void callBackDetail(Result<RoomDetailBean> bean);
    }

    interface IPRoomDetail extends IBasePresenter {
        void getRoomDetail(String token, String type, String id, String floor_id);
    }
}
