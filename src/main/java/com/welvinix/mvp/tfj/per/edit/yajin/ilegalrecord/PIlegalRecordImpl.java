/*
 * Connects the record view to MIlegalRecordImpl: getIlegalRecord hands the model an observer whose
 * two outcomes both end in a callBackRecord call on the view.
 */
package com.welvinix.mvp.tfj.per.edit.yajin.ilegalrecord;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.yajin.bean.IlegalBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PIlegalRecordImpl extends BasePresenter<CIlegalRecord.IVIlegalRecord, MIlegalRecordImpl>
        implements CIlegalRecord.IPIlegalRecord {
    public PIlegalRecordImpl(Context context, CIlegalRecord.IVIlegalRecord view) {
        super(context, view, new MIlegalRecordImpl());
    }

    @Override
    public void getIlegalRecord(String token) {
        mModel.mGetIlegal(new RxObservable<Result<List<IlegalBean>>>() {
            @Override
            public void onSuccess(Result<List<IlegalBean>> t) {

                mView.callBackRecord(t);


            }

            @Override
            public void onFail(String msg) {
                // The failure message is dropped and the view gets a fresh BadResult instead, so
                // callBackRecord is the single place that must handle both outcomes.
                mView.callBackRecord(new BadResult<>());
            }
        }, token);
    }
}
