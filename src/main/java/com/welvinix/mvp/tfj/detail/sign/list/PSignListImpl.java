/*
 * Presenter that turns each view request into a model call and routes the outcome back to the
 * view. For both the list and the cancellation, a success passes the server Result through as is.
 * A failure drops the message and sends a new BadResult instead, so the view gets a Result on both
 * paths and must check its code itself.
 */
package com.welvinix.mvp.tfj.detail.sign.list;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PSignListImpl extends BasePresenter<CSignList.IVSignList, MSignListImpl> implements CSignList.IPSignList {

    public PSignListImpl(Context context, CSignList.IVSignList IView) {
        super(context, IView, new MSignListImpl());
    }

    @Override
    public void getList(String token,int p, int pageSize) {
        mModel.mGetSignList(new RxObservable<Result<List<HouseDataBean>>>() {
            @Override
            public void onSuccess(Result<List<HouseDataBean>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String msg) {
                // The failure text is discarded, so the view learns of the failure only through
                // the BadResult it receives.
                mView.callBackList(new BadResult<List<HouseDataBean>>());
            }
        },token,p,pageSize);
    }

    @Override
    public void cancelSign(String token,String look_id) {
        mModel.mCancelSign(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackDelete(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackDelete(new BadResult());
            }
        },token,look_id);
    }
}
