/*
 * Defines the contract for the room list screen. The view interface receives one callback per
 * request, each carrying the server Result, and the presenter interface starts those requests. In
 * PRoomListImpl each presenter method answers through one matching callback, e.g. delete_room
 * through callBackDelete.
 */
package com.welvinix.mvp.tfj.per.edit.room;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.bean.RoomListBean;

import java.util.List;

public interface CRoomList {
    interface IVRoomList extends IBaseView {
        void callBackList(Result<List<RoomListBean>> bean);

        void callBackCancel(Result bean);

        void callBackChgStaus(Result bean);

        void callBackDelete(Result bean);

        void callBackPreOrder(Result bean);
    }

    interface IPRoomList extends IBasePresenter {
        /**
         * All four arguments are plain Strings, so callers must keep the order token, bid, pid,
         * floor_room.
         */
        void getRoomList(String token, String bid, String pid,String floor_room);

        void cancel_order(String token,String id);

        void preorder(String token,String id);

        void delete_room(String token,String id);


        void chgStatusRoom(String token,String id,String status);
    }
}
