/*
 * Sends the three news requests through apiService() and delivers each response to the
 * RxObservable it is given. Every call applies RxTransformer.switchSchedulers(this) before
 * subscribing, so all requests go through the same transformer, built with this model. Results and
 * failures reach the caller only through the observer's callbacks.
 */
package com.welvinix.mvp.tfj.home.news;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.home.news.bean.NewDetailBean;
import com.welvinix.mvp.tfj.home.news.bean.NewTagBean;
import com.welvinix.mvp.tfj.home.news.bean.NewsBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MNewsListImpl extends BaseModel {
    public void mGetTag(RxObservable<Result<List<NewTagBean>>> rxObservable){
        apiService().getNewTagList()
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * The arguments are handed to getNewsList in the same order without checks, so null filters or
     * a zero page size reach the service as they are.
     */
    public void mGetList(RxObservable<Result<List<NewsBean>>> rxObservable,String type,String tag,String keywords,int page_index,int page_size){
        apiService().getNewsList(type,tag,keywords,page_index,page_size)
                .compose(RxTransformer.switchSchedulers(this))
        .subscribe(rxObservable);
    }

    public void mGetDetail(RxObservable<Result<NewDetailBean>> rxObservable, String id, String type) {
        apiService().getNewsDetail(id,type)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
