/*
 * Declares the contract between the news screen and its presenter. IPNewsList requests the tags, a
 * page of news or one item's detail, and IVNewsList receives each answer as a Result through the
 * matching callBack method.
 */
package com.welvinix.mvp.tfj.home.news;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.home.news.bean.NewDetailBean;
import com.welvinix.mvp.tfj.home.news.bean.NewTagBean;
import com.welvinix.mvp.tfj.home.news.bean.NewsBean;

import java.util.List;

public interface CNewsList {
    interface IVNewsList extends IBaseView {
        void callBackTags(Result<List<NewTagBean>> result);

        void callBackList(Result<List<NewsBean>> result);

        void callBackDetail(Result<NewDetailBean> result);
    }

    interface IPNewsList extends IBasePresenter {
        void getTags();

        /**
         * The filters and paging values are passed on to the model unchanged; nothing on this path
         * checks them.
         */
        void getList(String type, String tag, String keywords, int page_index, int page_size);

        void getNewsDetail(String id,String type);

    }
}
