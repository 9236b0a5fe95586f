/*
 * Connects the comment view to its model: every request passes an observer that forwards the
 * server's Result to the matching view callback. On failure the error text is dropped and an empty
 * BadResult is delivered in its place, so the view handles both outcomes in one callback by
 * checking the code.
 */
package com.welvinix.mvp.tfj.detail.comment;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.detail.bean.CommentBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PCommentImpl  extends BasePresenter<CComment.IVComment,MCommentImpl> implements CComment.IPComment {
    public PCommentImpl(Context mContext, CComment.IVComment mView) {
        super(mContext, mView, new MCommentImpl());
    }
    @Override
    public void getList(String token, String pid, int page, int pageNum) {
        this.mModel.mGetList(new RxObservable<Result<List<CommentBean>>>() {
            @Override
            public void onSuccess(Result<List<CommentBean>> responseBody) {
                mView.callBackList(responseBody);
            }

            @Override
            public void onFail(String errorMsg) {
                // The page, pid and token are not echoed back, so the view must keep its own
                // paging state.
                mView.callBackList(new BadResult<>());
            }
        },token,pid,page, pageNum);
    }

    @Override
    public void commentPremise(String token, String pid, String content) {
        this.mModel.mCommentPremise(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result responseBody) {
                mView.callBackComment(responseBody);
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackComment(new BadResult<>());
            }
        },token,pid,content);
    }
}
