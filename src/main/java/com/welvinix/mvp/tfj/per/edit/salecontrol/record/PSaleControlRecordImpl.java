/*
 * Presenter for the sale-control list. getSaleList hands the token and pid to the model together
 * with an observer, and both of its callbacks end in the view's callBackLisy. A successful result
 * is passed through untouched. A failure drops its message and sends a new BadResult instead,
 * which the view shows as an empty list unless it carries rows.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol.record;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.salecontrol.bean.SaleControltemBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PSaleControlRecordImpl extends BasePresenter<CSaleControlRecord.IVSaleControlRecord, MSaleControlRecordImpl> implements CSaleControlRecord.IPSaleControlRecord {
    public PSaleControlRecordImpl(Context context, CSaleControlRecord.IVSaleControlRecord iView) {
        super(context, iView, new MSaleControlRecordImpl());
    }

    @Override
    public void getSaleList(String token, String pid) {
        mModel.mGetSaleLisy(new RxObservable<Result<List<SaleControltemBean>>>() {
            @Override
            public void onSuccess(Result<List<SaleControltemBean>> listResult) {
                mView.callBackLisy(listResult);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackLisy(new BadResult<>());
            }
        }, token, pid);
    }
}
