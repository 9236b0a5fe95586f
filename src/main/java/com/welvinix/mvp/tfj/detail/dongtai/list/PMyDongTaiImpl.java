/*
 * Forwards list and delete requests to MMyDongTaiImpl and routes each outcome back to the view. On
 * failure it passes a new BadResult and drops the error message, so the view receives success and
 * failure through the same callback and tells them apart by the result code.
 */
package com.welvinix.mvp.tfj.detail.dongtai.list;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.detail.dongtai.bean.DongTaiListBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PMyDongTaiImpl extends BasePresenter<CMyDongTai.IVMyDongTai, MMyDongTaiImpl> implements CMyDongTai.IPMyDongTai {
    public PMyDongTaiImpl(Context context, CMyDongTai.IVMyDongTai iView) {
        // Each presenter creates and owns its own model instance.
        super(context, iView, new MMyDongTaiImpl());
    }

    @Override
    public void getList(String token, String taken, int page, int size) {
        mModel.mGetDongTaiList(new RxObservable<Result<List<DongTaiListBean>>>() {
            @Override
            public void onSuccess(Result<List<DongTaiListBean>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String msg) {
                // msg is not passed on, so what the view shows on failure is whatever BadResult
                // returns from getMsg.
                mView.callBackList(new BadResult<>());
            }
        }, token,taken, page, size);
    }

    @Override
    public void deleteDongTai(String token, String id) {
        mModel.mDeleteDongTai(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackDelete(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackDelete(new BadResult<>());
            }
        }, token,id );
    }
}
