/*
 * Presenter for the client list screen. It creates its own MClientListImpl and hands each model
 * call an RxObservable that reports back to mView. Success passes the server Result through
 * unchanged. Failure replaces it with a new BadResult and discards the failure message, so the
 * view learns of an error only from the result it receives.
 */
package com.welvinix.mvp.tfj.per.edit.clientmanage;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientDetail;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientListBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PClientListImpl extends BasePresenter<CClientList.IVClientList, MClientListImpl>
            implements CClientList.IPClientList {


    public PClientListImpl(Context context, CClientList.IVClientList iView) {
        // mModel and mView used below come from BasePresenter and are set by this super call.
        super(context, iView, new MClientListImpl());
    }

    @Override
    public void getClientList(String token, int page, int pageNum, String name,
                              String level, String willtype, String followTime, String createTime) {
        mModel.mGetClientList(new RxObservable<Result<List<ClientListBean>>>() {
            @Override
            public void onSuccess(Result<List<ClientListBean>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String message) {
                // The message parameter is not used, so any error text is lost before the result
                // reaches the view.
                mView.callBackList(new BadResult<>());
            }
        },token, page, pageNum, name, level, willtype, followTime, createTime);
    }

    @Override
    public void getDetail(String token, String id, final boolean ifEdit) {
        mModel.mGetDetail(new RxObservable<Result<ClientDetail>>() {
            @Override
            public void onSuccess(Result<ClientDetail> result) {
                mView.callBackDetail(result,ifEdit);
            }

            @Override
            public void onFail(String message) {
                mView.callBackDetail(new BadResult<>(),ifEdit);
            }
        },token, id);
    }

    @Override
    public void delete(String token, String id) {
        // Raw RxObservable matches mDelete's raw Result parameter. A failed delete still produces
        // exactly the same callBackDelete call shape as a successful one.
        mModel.mDelete(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackDelete(result);
            }

            @Override
            public void onFail(String message) {
                mView.callBackDelete(new BadResult<>());
            }
        },token,id);
    }

}
