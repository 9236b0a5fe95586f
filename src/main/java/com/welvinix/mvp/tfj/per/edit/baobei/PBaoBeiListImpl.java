/*
 * Connects the report list view to its model. Each presenter method hands the model an anonymous
 * RxObservable. On success it forwards the server Result to the matching view callback; on failure
 * it sends a new BadResult to that same callback instead. The view therefore hears back on both
 * paths and tells them apart only by the result code, because the failure message is not passed
 * on.
 */
package com.welvinix.mvp.tfj.per.edit.baobei;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.BaoBeiDataBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PBaoBeiListImpl extends BasePresenter<CBaoBeiList.IVBaoBeiList, MBaoBeiListImpl> implements CBaoBeiList.IPBaoBeiList {

    /**
     * Each presenter builds its own MBaoBeiListImpl, which the base class then exposes as mModel
     * for the request methods below.
     */
    public PBaoBeiListImpl(Context context, CBaoBeiList.IVBaoBeiList iBaseView) {
        super(context, iBaseView, new MBaoBeiListImpl());
    }

    @Override
    public void getList(String token, String keyword, int page, int pageNum) {
        mModel.mGetBaoBeiList(new RxObservable<Result<BaoBeiDataBean>>() {
            @Override
            public void onSuccess(Result<BaoBeiDataBean> value) {
                mView.callBackList(value);
            }

            // The message is dropped, so the view cannot tell a network failure from any other
            // non-success code.
            @Override
            public void onFail(String msg) {
                mView.callBackList(new BadResult());
            }
        }, token, keyword, page, pageNum);

    }

    @Override
    public void cancelBaoBei(String token, String rid, String audit) {
        mModel.mCancel(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result value) {
                mView.callBackCancel(value);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackCancel(new BadResult());
            }
        }, token, rid, audit);
    }

    /**
     * judge becomes the reason and operate becomes the audit code in MBaoBeiListImpl.mJudge. For
     * example, the reject dialog sends the typed text with "2", and the right-hand button sends ""
     * with "1".
     */
    @Override
    public void judgeBaobei(String token, String rid, String judge,String operate) {
        mModel.mJudge(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result value) {
                mView.callBackJudge(value);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackJudge(new BadResult());
            }
        }, token, rid, judge,operate);
    }
}
