/*
 * Declares the comment contract: the view receives a page of comments and the outcome of a post,
 * while the presenter exposes paged fetching and posting of a comment for one pid.
 */
package com.welvinix.mvp.tfj.detail.comment;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.detail.bean.CommentBean;

import java.util.List;

public interface CComment {

    interface IVComment extends IBaseView {
        void callBackList(Result<List<CommentBean>> commentBeanList);
        void callBackComment(Result result);
    }

    interface IPComment extends IBasePresenter {
        void getList(String token, String pid, int page, int pageNum);
        void commentPremise(String token, String pid, String content);
    }
}
