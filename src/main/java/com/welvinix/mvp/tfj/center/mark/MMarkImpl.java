/*
 * Model for the mark screen. It sends remote API calls and reports each reply to an RxObservable
 * supplied by the caller. Each method picks an endpoint from apiService(), composes it with
 * RxTransformer.switchSchedulers(this) and subscribes the observer. Results therefore arrive only
 * through the observer's callbacks, and every method returns void. In the list and mark methods, a
 * boolean flag chooses between two endpoints.
 */
package com.welvinix.mvp.tfj.center.mark;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MMarkImpl extends BaseModel {


    /**
     * When isMarked is true this calls getMarkList, otherwise getRecordList. Both get the same
     * filter strings and the same pagenum and pageSize in the same order, so a new filter must be
     * added to both calls and to the presenter.
     */
    public void mGetMarkList(final RxObservable<Result<List<HouseDataBean>>> rxObservable,boolean isMarked
            , String province, String city, String district, String street,String address
            ,String leixing,String huxing,String miandibeishu,String chanquannianxian,String louceng,String weituogongsi
            ,String weituoren,String chaohao
            , int pagenum, int pageSize) {
        if (isMarked) {
            apiService().getMarkList(province, city, district, street,address
                    ,leixing,huxing,miandibeishu,chanquannianxian,louceng,weituogongsi
                     ,weituoren,chaohao
                    , pagenum, pageSize)
                    .compose(RxTransformer.switchSchedulers(this))
                    .subscribe(rxObservable);
        } else {
            apiService().getRecordList(province, city, district, street,address
                    ,leixing,huxing,miandibeishu,chanquannianxian,louceng,weituogongsi
                    ,weituoren,chaohao
                    , pagenum, pageSize)
                    .compose(RxTransformer.switchSchedulers(this))
                    .subscribe(rxObservable);
        }
    }
    /**
     * Loads condition data for one province, with no paging or filters.
     */
    public void mGetDistinctList(final RxObservable<Result<ConditionDataBean>> rxObservable, String province) {
        apiService().getDistinctList(province)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
    /**
     * When isMark is true this calls mark, otherwise deleteRecordVisit, passing the same houseid
     * and userid to either one.
     */
    public void mMark(final RxObservable<Result> rxObservable, boolean isMark, String houseid, String userid) {
        if (isMark) {
            apiService().mark(houseid, userid)
                    .compose(RxTransformer.switchSchedulers(this))
                    .subscribe(rxObservable);
        } else {
            apiService().deleteRecordVisit(houseid, userid)
                    .compose(RxTransformer.switchSchedulers(this))
                    .subscribe(rxObservable);
        }
    }

}
