/*
 * Relays record-list requests to MCheckRecordImpl and sends every outcome to the view's
 * callBackList: the server Result on success, or a new BadResult on failure, with the failure
 * message dropped.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check.checkrecord;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.bean.CheckRecordBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PCheckRecordImpl extends BasePresenter<CCheckRecord.IVCheckRecord, MCheckRecordImpl> implements CCheckRecord.IPCheckRecord {
    public PCheckRecordImpl(Context mContext, CCheckRecord.IVCheckRecord mView) {
        super(mContext, mView, new MCheckRecordImpl());
    }

    @Override
    public void getCheckList(String token, String id, String year, String month) {
        mModel.mGetCheckList(new RxObservable<Result<List<CheckRecordBean>>>() {
            @Override
            public void onSuccess(Result<List<CheckRecordBean>> result) {
                mView.callBackList(result);
            }

            @Override
            public void onFail(String msg) {
                // Because failure also calls callBackList, the view's handler runs after every
                // completed request and can close the loading indicator there.
                mView.callBackList(new BadResult<>());
            }
        },token,id,year,month);
    }
}
