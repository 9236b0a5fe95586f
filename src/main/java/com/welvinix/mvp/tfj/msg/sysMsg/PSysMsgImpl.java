/*
 * Presenter that fetches one page of system messages through MSysMsgImpl and reports the outcome
 * to the view's callBackMsg. A successful response is passed on as received. A failed request
 * drops its error text and sends a fresh BadResult, so the view handles both cases in one callback
 * by checking the result code.
 */
package com.welvinix.mvp.tfj.msg.sysMsg;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.msg.bean.SysMsgBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PSysMsgImpl extends BasePresenter<CSysMsg.IVSysMsg, MSysMsgImpl> implements CSysMsg.IPSysMsg {
    public PSysMsgImpl(Context context, CSysMsg.IVSysMsg iVSysMsg) {
        super(context, iVSysMsg, new MSysMsgImpl());
    }

    @Override
    public void getList(String token, int page, int pageNum) {
        mModel.mGetUnread(new RxObservable<Result<List<SysMsgBean>>>() {
            @Override
            public void onSuccess(Result<List<SysMsgBean>> response) {
                mView.callBackMsg(response);
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackMsg(new BadResult<>());
            }
        }, token, page, pageNum);
    }
}
