/*
 * Connects the record-list view to its model. Each getRecordList call builds a fresh RxObservable,
 * hands it to the model, and passes the outcome on to the view.
 */
package com.welvinix.mvp.tfj.center.share.tixian;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.center.share.bean.TiXianRecordBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PTiXianRecordImpl  extends BasePresenter<CTiXianRecord.IVTiXianRecord, MTiXianRecordImpl> implements CTiXianRecord.IPTiXianRecord {

    public PTiXianRecordImpl(Context context, CTiXianRecord.IVTiXianRecord rootView) {
        // The presenter creates and owns its own model instance.
        super(context, rootView, new MTiXianRecordImpl());
    }

    @Override
    public void getRecordList(String token, int page, int pageNum) {
        // Both paths end in callBackList, so the view can always clear its loading state whatever
        // the outcome.
        mModel.mGetRecord(new RxObservable<Result<List<TiXianRecordBean>>>() {
            @Override
            public void onSuccess(Result<List<TiXianRecordBean>> listResult) {
                mView.callBackList(listResult);
            }

            @Override
            public void onFail(String message) {
                // The failure message is dropped and an empty BadResult is sent in its place. The
                // view treats any result code other than 1 as a failure.
                mView.callBackList(new BadResult<List<TiXianRecordBean>>());
            }
        }, token, page, pageNum);
    }
}
