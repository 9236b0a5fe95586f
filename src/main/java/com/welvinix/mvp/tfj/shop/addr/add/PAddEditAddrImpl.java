/*
 * Connects the address screen to MAddEditAddrImpl: the constructor hands BasePresenter a new
 * model, and each save call gives the model an RxObservable whose two outcomes both end in the
 * view's callBackAddEdit. The view therefore gets exactly one callback per request from this class
 * and has to read the result's code to tell success from failure.
 */
package com.welvinix.mvp.tfj.shop.addr.add;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.utils.rxhelper.RxObservable;

public class PAddEditAddrImpl extends BasePresenter<CAddEditAddr.IVAddEditAddr, MAddEditAddrImpl>
        implements CAddEditAddr.IPAddEditAddr {

    public PAddEditAddrImpl(Context mContext, CAddEditAddr.IVAddEditAddr mView) {
        // A fresh model for each presenter, so presenters do not share one.
        super(mContext, mView, new MAddEditAddrImpl());
    }

    @Override
    public void addEditAddr(String token, String id, String name, String phone, String provinceId,
                            String cityId, String areaId, String address, int status) {
        mModel.mAddEditAddr(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                // The server's result is forwarded as is, including its message and code.
                mView.callBackAddEdit(result);
            }

            @Override
            public void onFail(String e) {
                // The failure text is dropped and replaced with an empty BadResult, so the view
                // still gets a result object and can close its loading state.
                mView.callBackAddEdit(new BadResult<>());
            }
        }, token, id, name, phone, provinceId, cityId, areaId, address, status);
    }
}
