/*
 * Issues the two building-list network calls: each takes the request from the API service, applies
 * the shared scheduler switch tied to this model, and subscribes the caller's observer, so results
 * come back only through that observer.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildListBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MBuildListImpl  extends BaseModel {

    /**
     * The arguments map one to one onto getBuildList on the API service.
     */
    public void mGetBuildList(RxObservable<Result<List<BuildListBean>>> observable, String token, String type, String pid, String level){
        apiService().getBuildList(token,type,pid,level)
                .compose(RxTransformer.<Result<List<BuildListBean>>>switchSchedulers(this))
                .subscribe(observable);
    }
    public void mdeleteBuild(RxObservable<Result> observable, String token, String id){
        apiService().deleteBuild(token,id)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(observable);
    }
}
