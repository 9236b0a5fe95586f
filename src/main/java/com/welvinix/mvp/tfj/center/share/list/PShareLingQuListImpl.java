/*
 * Connects the list view to MShareLingQuListImpl. Each getLingQuRecord call starts one request,
 * and either outcome ends in a single callBackRecord on the view.
 */
package com.welvinix.mvp.tfj.center.share.list;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.center.share.bean.ShareRecordBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PShareLingQuListImpl extends BasePresenter<CShareLingQuList.IVShareLingQuList, MShareLingQuListImpl> implements CShareLingQuList.IPShareLingQuList {

    public PShareLingQuListImpl(Context mContext, CShareLingQuList.IVShareLingQuList mView) {
        super(mContext, mView, new MShareLingQuListImpl());
    }

    @Override
    public void getLingQuRecord(String token, String pid, String type, String start_time, String end_time, int page, int limit) {
        // The presenter's type argument is passed on as the model's status parameter.
        mModel.mGetRecord(new RxObservable<Result<List<ShareRecordBean>>>() {
            @Override
            public void onSuccess(Result<List<ShareRecordBean>> bean) {
                mView.callBackRecord(bean);
            }

            @Override
            public void onFail(String errorMsg) {
                // The failure text is dropped and replaced with an empty BadResult. The view
                // therefore sees success and failure through one callback and must tell them apart
                // by the result code.
                mView.callBackRecord(new BadResult<List<ShareRecordBean>>());
            }
        }, token, pid, type, start_time, end_time, page, limit);
    }
}
