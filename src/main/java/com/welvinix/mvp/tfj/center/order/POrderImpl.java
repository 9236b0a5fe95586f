/*
 * Presenter that forwards the view's order requests to MOrderImpl and passes every outcome back to
 * the view.
 */
package com.welvinix.mvp.tfj.center.order;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.center.order.bean.OrderBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class POrderImpl extends BasePresenter<COrder.IVOrder, MOrderImpl> implements COrder.IPOrder {
    public POrderImpl(Context context, COrder.IVOrder iVOrder) {
        super(context, iVOrder, new MOrderImpl());
    }

    @Override
    public void getList(String token, int page,int pageSize) {
        mModel.mGetList(new RxObservable<Result<List<OrderBean>>>() {
            @Override
            public void onSuccess(Result<List<OrderBean>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String msg) {
                // The failure message is dropped and a BadResult is sent through the same
                // callback, so the view treats errors by checking the result code rather than
                // through a separate method.
                mView.callBackList(new BadResult<>());
            }

        }, token,page,pageSize);
    }

    @Override
    public void backAli(String token, String sn) {
        mModel.mBackAli(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackAli(result);
            }

            @Override
            public void onFail(String msg) {
                // As in getList, a failed call still reaches callBackAli, here carrying a
                // BadResult.
                mView.callBackAli(new BadResult<>());
            }

        }, token,sn);
    }
}
