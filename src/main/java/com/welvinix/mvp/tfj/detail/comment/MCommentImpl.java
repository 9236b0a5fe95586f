/*
 * Runs the comment network calls: each takes its observable from the API service, applies the
 * shared scheduler switch bound to this model and subscribes the caller's observer, which is the
 * only way results come back.
 */
package com.welvinix.mvp.tfj.detail.comment;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.detail.bean.CommentBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MCommentImpl  extends BaseModel {

    public MCommentImpl() {

    }

    /**
     * page and pageNum are sent unchanged; the paging state is kept by the activity.
     */
    public void mGetList(RxObservable<Result<List<CommentBean>>> observable, String token, String pid, int page, int pageNum){
        apiService().getCommentList(token,pid,page,pageNum)
                .compose(RxTransformer.<Result<List<CommentBean>>>switchSchedulers(this))
                .subscribe(observable);
    }
    public void mCommentPremise(RxObservable<Result> observable, String token, String pid, String content){
        apiService().commentPremise(token,pid,content)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(observable);
    }
}
