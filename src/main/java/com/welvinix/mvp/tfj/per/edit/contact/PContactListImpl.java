/*
 * Turns view requests into model calls and routes each outcome back to the view. Each method hands
 * the model an anonymous RxObservable whose onSuccess passes the server Result straight through.
 * Its onFail drops the error message and sends a freshly made BadResult instead, so the view can
 * tell a failure apart only by that object's fields. Results of both approve/reject and delete go
 * to callBackDo, so the view treats a delete result the same way as an approve or reject result.
 */
package com.welvinix.mvp.tfj.per.edit.contact;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PContactListImpl extends BasePresenter<CContactList.IVContactList, MContactListImpl> implements CContactList.IPContactList {

    public PContactListImpl(Context mContext, CContactList.IVContactList mView) {
        // Each presenter gets its own new model instance, which the base class receives together
        // with the context and view.
        super(mContext, mView, new MContactListImpl());
    }

    @Override
    public void getPerson(String token, int type, String title, int nowPage, int pageNum) {
        mModel.mGetSelectPer(new RxObservable<Result<List<SelectPersonBean>>>() {
            @Override
            public void onSuccess(Result<List<SelectPersonBean>> result) {
                mView.callBackPerson(result);
            }

            @Override
            public void onFail(String errorMsg) {
                // The type argument keeps the failure object assignable to the list-typed
                // callback.
                mView.callBackPerson(new BadResult<List<SelectPersonBean>>());
            }
        },token, type,title, nowPage, pageNum);
    }

    @Override
    public void passRejectContact(String token, String uids, String status) {
        mModel.mDo(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackDo(result);
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackDo(new BadResult<Object>());
            }
        },token, uids,status);
    }

    @Override
    public void deleteStaff(String token, String uids) {
        // Both branches below call callBackDo, not callBackDelete, so on success the view reloads
        // the list rather than removing a single row.
        mModel.mDeleteStaff(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackDo(result);
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackDo(new BadResult<Object>());
            }
        },token, uids);
    }
}
