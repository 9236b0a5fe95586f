/*
 * Connects the address-list view to MAddrListImpl: each view request becomes a model call with an
 * RxObservable that forwards the result to the matching view callback. On failure the view gets a
 * new BadResult instead, so each operation reports both outcomes through a single view callback.
 */
package com.welvinix.mvp.tfj.shop.addr;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.shop.addr.bean.AddrBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PAddrListImpl extends BasePresenter<CAddrList.IVAddrList, MAddrListImpl> implements CAddrList.IPAddrList{

    public PAddrListImpl(Context mContext, CAddrList.IVAddrList mView) {
        super(mContext, mView, new MAddrListImpl());
    }

    @Override
    public void getList(String token) {
        mModel.mGetList(new RxObservable<Result<List<AddrBean>>>() {
            @Override
            public void onSuccess(Result<List<AddrBean>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String e) {
                // The failure text e is not passed on; the view sees only what a fresh BadResult
                // carries.
                mView.callBackList(new BadResult<List<AddrBean>>());
            }
        },token);
    }

    @Override
    public void delete(String token, int id) {
        mModel.mdelete(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackDelete(result);
            }

            @Override
            public void onFail(String e) {
                // Same pattern as getList: callBackDelete receives a BadResult, and the error text
                // is dropped.
                mView.callBackDelete(new BadResult<>());
            }
        },token,id);
    }
}
