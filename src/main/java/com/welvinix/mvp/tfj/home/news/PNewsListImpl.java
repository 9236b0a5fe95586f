/*
 * Turns each IPNewsList request into a model call and forwards the outcome to the view. The
 * constructor creates its own MNewsListImpl and passes it, together with the context and view, to
 * BasePresenter, whose mModel and mView fields the methods use. Each request has an observer that
 * passes a successful Result straight through. On failure it sends an empty BadResult to the same
 * callback instead, so the view learns of a failure only from the Result it receives.
 */
package com.welvinix.mvp.tfj.home.news;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.home.news.bean.NewDetailBean;
import com.welvinix.mvp.tfj.home.news.bean.NewTagBean;
import com.welvinix.mvp.tfj.home.news.bean.NewsBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PNewsListImpl extends BasePresenter<CNewsList.IVNewsList, MNewsListImpl> implements CNewsList.IPNewsList {
    public PNewsListImpl(Context mContext, CNewsList.IVNewsList mView) {
        super(mContext, mView, new MNewsListImpl());
    }

    @Override
    public void getTags() {
        mModel.mGetTag(new RxObservable<Result<List<NewTagBean>>>() {
            @Override
            public void onSuccess(Result<List<NewTagBean>> rxResult) {
                mView.callBackTags(rxResult);
            }

            @Override
            public void onFail(String e) {
                // The message e is dropped here: the view can tell only that the request failed,
                // not why.
                mView.callBackTags(new BadResult<>());
            }
        });
    }

    @Override
    public void getList(String type, String tag, String keywords, int page_index, int page_size) {
        mModel.mGetList(new RxObservable<Result<List<NewsBean>>>() {
            @Override
            public void onSuccess(Result<List<NewsBean>> rxResult) {
                mView.callBackList(rxResult);
            }

            @Override
            public void onFail(String e) {
                mView.callBackList(new BadResult<>());
            }
        },type,tag,keywords,page_index,page_size);
    }

    @Override
    public void getNewsDetail(String id,String type) {
        mModel.mGetDetail(new RxObservable<Result<NewDetailBean>>() {
            @Override
            public void onSuccess(Result<NewDetailBean> rxResult) {
                mView.callBackDetail(rxResult);
            }

            @Override
            public void onFail(String e) {
                mView.callBackDetail(new BadResult<>());
            }
        },id,type);

    }
}
