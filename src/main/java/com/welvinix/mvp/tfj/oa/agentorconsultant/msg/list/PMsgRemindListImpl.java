/*
 * Presenter for the message reminder list. It builds its own model, forwards each page request to
 * it with an observer, and turns both outcomes into the view's single callBackList call. A
 * successful Result is passed on unchanged, while a failure is replaced by an empty BadResult and
 * its message is dropped.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.msg.list;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.oa.agentorconsultant.msg.bean.MsgListBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PMsgRemindListImpl extends BasePresenter<CMsgRemindList.IVMsgRemindList,MMsgRemindListImpl> implements CMsgRemindList.IPMsgRemindList {

    public PMsgRemindListImpl(Context mContext, CMsgRemindList.IVMsgRemindList mView) {
        super(mContext, mView, new MMsgRemindListImpl());
    }

    @Override
    public void getRemindList(String token, int page, int pageNum) {
        mModel.mgetRemindList(new RxObservable<Result<List<MsgListBean>>>() {
            @Override
            public void onSuccess(Result<List<MsgListBean>> datas) {
                mView.callBackList(datas);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackList(new BadResult<>());
            }
        },token,page,pageNum);
    }
}
