/*
 * Turns view requests into model calls and routes each outcome back to the view. Every method
 * builds an anonymous RxObservable. Its onSuccess forwards the server Result unchanged, and its
 * onFail replaces the error text with a new BadResult, so the view gets a Result on both paths and
 * must decide by its code. The model is created in the constructor, and the view is the mainView
 * given there.
 */
package com.welvinix.mvp.tfj.per.edit.room;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.bean.RoomListBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PRoomListImpl extends BasePresenter<CRoomList.IVRoomList,
        MRoomListImpl> implements CRoomList.IPRoomList {

    public PRoomListImpl(Context attachView, CRoomList.IVRoomList mainView) {
        // A new MRoomListImpl is created for each presenter, so two presenters never share a
        // model.
        super(attachView, mainView, new MRoomListImpl());
    }

    @Override
    public void getRoomList(String token, String bid, String pid,String floor_room) {
        mModel.mGetRoomList(new RxObservable<Result<List<RoomListBean>>>() {
            @Override
            public void onSuccess(Result<List<RoomListBean>> bean) {
                mView.callBackList(bean);
            }

            @Override
            public void onFail(String error) {
                // The error string is dropped here. The view sees only a BadResult, so a failed
                // load can be told apart only by the code it reports.
                mView.callBackList(new BadResult<>());
            }
        }, token, bid, pid,floor_room);
    }

    @Override
    public void cancel_order(String token, String id) {
        mModel.mCancelOrder(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result bean) {
                mView.callBackCancel(bean);
            }

            @Override
            public void onFail(String error) {
                mView.callBackCancel(new BadResult<>());
            }
        }, token, id);
    }

    @Override
    public void delete_room(String token, String id) {
        mModel.mDelete(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result bean) {
                mView.callBackDelete(bean);
            }

            @Override
            public void onFail(String error) {
                mView.callBackDelete(new BadResult<>());
            }
        }, token, id);
    }

    @Override
    public void preorder(String token, String id) {
        mModel.mPreOrder(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result bean) {
                mView.callBackPreOrder(bean);
            }

            @Override
            public void onFail(String error) {
                mView.callBackPreOrder(new BadResult<>());
            }
        }, token, id);
    }

    @Override
    public void chgStatusRoom(String token, String id, String status) {
        // status arrives as a String, e.g. "1" or "2" from the activity's status picker, and goes
        // to the model unchanged.
        mModel.mChgStatus(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result bean) {
                mView.callBackChgStaus(bean);
            }

            @Override
            public void onFail(String error) {
                mView.callBackChgStaus(new BadResult<>());
            }
        }, token, id, status);
    }
}
