/*
 * Connects the invite-live view and model. getClient gives the model a callback that forwards the
 * outcome to the view's callBackClient, so the view gets an answer on both success and failure.
 */
package com.welvinix.mvp.tfj.live.invite;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.live.invite.bean.LiveClientBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PInviteLiveImpl extends BasePresenter<CInviteLive.IVInviteLive,MInviteLiveImpl> implements CInviteLive.IPInviteLive {

    public PInviteLiveImpl(Context context, CInviteLive.IVInviteLive view) {
        super(context, view, new MInviteLiveImpl());
    }

    @Override
    public void getClient(String token, String city_id, String company_id, String name, int page, int pageNum) {
        mModel.mGetClient(new RxObservable<Result<List<LiveClientBean>>>() {
            @Override
            public void onSuccess(Result<List<LiveClientBean>> o) {
                mView.callBackClient(o);
            }

            @Override
            public void onFail(String erroMsg) {
                // A failure becomes an empty BadResult, so the view still gets its reply through
                // the same method, but the error text is not passed on.
                mView.callBackClient(new BadResult<>());
            }
        },token,city_id,company_id,name,page,pageNum);
    }
}
