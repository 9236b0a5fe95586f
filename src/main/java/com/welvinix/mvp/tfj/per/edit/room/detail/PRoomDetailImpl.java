/*
 * Presenter that links the room-detail view to its model. getRoomDetail hands the model an
 * observer, and both its success and failure branches end in the view's callBackDetail.
 */
package com.welvinix.mvp.tfj.per.edit.room.detail;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.room.bean.RoomDetailBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PRoomDetailImpl extends BasePresenter<CRoomDetail.IVRoomDetail, MRoomDetailImpl> implements CRoomDetail.IPRoomDetail {
    public PRoomDetailImpl(Context context, CRoomDetail.IVRoomDetail IView) {
        super(context, IView, new MRoomDetailImpl());
    }

    @Override
    public void getRoomDetail(String token, String type, String id, String floor_id) {
        mModel.mGetRoomDetail(new RxObservable<Result<RoomDetailBean>>() {
            @Override
            public void onSuccess(Result<RoomDetailBean> bean) {
                mView.callBackDetail(bean);
            }

            @Override
            public void onFail(String errorMsg) {
                // The error message is dropped and an empty BadResult is sent instead, so the view
                // gets one callback either way and can clear its loading indicator.
                mView.callBackDetail(new BadResult<>());
            }
        }, token, type, id, floor_id);
    }


}
