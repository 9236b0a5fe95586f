/*
 * Issues the home screen's network requests and hands each response to an observer supplied by the
 * caller. Every method takes an Observable from apiService(), applies the transformer that
 * RxTransformer.switchSchedulers builds with this model, and subscribes the given RxObservable.
 * Nothing is returned, so results arrive only through that observer. The methods keep no fields
 * between calls and can be called in any order; PHomeImpl supplies the observers for all of them.
 */
package com.welvinix.mvp.tfj.home;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.home.bean.AreaCodeBean;
import com.welvinix.mvp.tfj.home.bean.ExistLiveBean;
import com.welvinix.mvp.tfj.home.bean.HomeDataBean;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.bean.VersionBean;
import com.welvinix.mvp.tfj.per.bean.UserInfoBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

import io.reactivex.Observable;

public class MHomeImpl extends BaseModel {

    /**
     * id goes to getAreaDetail unchanged, with no null or empty check.
     */
    public void mGetCode(RxObservable<Result<AreaCodeBean>> observable, String id) {
        Observable<Result<AreaCodeBean>> resultObservable = apiService().getAreaDetail(id);
        resultObservable.compose(RxTransformer.<Result<AreaCodeBean>>switchSchedulers(this))
                .subscribe(observable);
    }

    public void mGetHomeData(RxObservable<Result<HomeDataBean>> observable, String userId) {
        Observable<Result<HomeDataBean>> resultObservable = apiService().getHomeData(userId);
        resultObservable.compose(RxTransformer.<Result<HomeDataBean>>switchSchedulers(this))
                .subscribe(observable);
    }

    public void mGetUserinfo(RxObservable<Result<UserInfoBean>> observable, String userId) {
        Observable<Result<UserInfoBean>> resultObservable = apiService().getUserInfo(userId);
        resultObservable.compose(RxTransformer.<Result<UserInfoBean>>switchSchedulers(this))
                .subscribe(observable);
    }

    public void mGetExistRoom(RxObservable<Result<ExistLiveBean>> observable, String communityId) {
        Observable<Result<ExistLiveBean>> resultObservable = apiService().getExistRoom(communityId);
        resultObservable.compose(RxTransformer.<Result<ExistLiveBean>>switchSchedulers(this))
                .subscribe(observable);
    }

    public void mGetVerson(RxObservable<Result<VersionBean>> observable, String verson) {
        Observable<Result<VersionBean>> resultObservable = apiService().getVersion(verson);
        resultObservable.compose(RxTransformer.<Result<VersionBean>>switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * The two ints go to getHomeDataList in the order received, limit then page, with no defaults
     * or range checks.
     */
    public void mGetList(RxObservable<Result<List<HouseDataBean>>> observable, String userId, int type, int limit, int page) {
        Observable<Result<List<HouseDataBean>>> resultObservable = apiService().getHomeDataList(userId,type,limit,page);
        resultObservable.compose(RxTransformer.<Result<List<HouseDataBean>>>switchSchedulers(this))
                .subscribe(observable);
    }
}
