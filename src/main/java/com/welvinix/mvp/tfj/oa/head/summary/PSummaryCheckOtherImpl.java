/*
 * Presenter that connects the summary view to its model. Each getPerson call builds a new
 * observer, passes it to the model with the token and type, and reports the outcome through
 * callBackPerson. Success and failure both end in that single callback.
 */
package com.welvinix.mvp.tfj.oa.head.summary;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PSummaryCheckOtherImpl extends BasePresenter<CSummaryCheckOther.IVSummaryCheckOther, MSummaryCheckOtherImpl>
        implements CSummaryCheckOther.IPSummaryCheckOther {
    public PSummaryCheckOtherImpl(Context context, CSummaryCheckOther.IVSummaryCheckOther iBaseView) {
        super(context, iBaseView, new MSummaryCheckOtherImpl());
    }

    @Override
    public void getPerson(String toke,int type) {
        mModel.mGetSelectPer(new RxObservable<Result<List<SelectPersonBean>>>() {
            @Override
            public void onSuccess(Result<List<SelectPersonBean>> data) {
                // The server's Result is forwarded unchanged, and the view decides from its code
                // what to show.
                mView.callBackPerson(data);
            }

            @Override
            public void onFail(String msg) {
                // The failure message is discarded and a BadResult is sent instead, so the view
                // still clears its loading view and stops the refresh.
                mView.callBackPerson(new BadResult<>());
            }
        },toke,type);
    }

}
