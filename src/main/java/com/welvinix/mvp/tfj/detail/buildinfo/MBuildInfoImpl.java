/*
 * Model for the two building requests. Each call gets an observable from the base model's API
 * service, composes it with the shared switchSchedulers transformer and subscribes the caller's
 * observer, so results reach the presenter only through that observer.
 */
package com.welvinix.mvp.tfj.detail.buildinfo;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildItemBean;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildTagListBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MBuildInfoImpl extends BaseModel{
    //获取楼盘信息
    public void mGetBuildDetailById(RxObservable<Result<BuildItemBean>> rxObservable,String token, String pid) {
        // Compose comes before subscribe, so the observer gets the stream only after
        // switchSchedulers has been applied to it.
        apiService().getBuildDetailById(token,pid).compose(RxTransformer.<Result<BuildItemBean>>switchSchedulers(this)).subscribe(rxObservable);
    }

    //获取标签栏
    public void mGetBuildTagList(RxObservable<Result<List<BuildTagListBean>>> rxObservable,String token, String pid) {
        apiService().getBuildTagList(token,pid).compose(RxTransformer.<Result<List<BuildTagListBean>>>switchSchedulers(this)).subscribe(rxObservable);
    }
}
