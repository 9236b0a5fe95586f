/*
 * Holds the model calls that read and save a set of nine time values through the API service. Each
 * request carries the token, is switched onto schedulers by RxTransformer.switchSchedulers bound
 * to this model, and delivers its result to the caller's RxObservable.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.time;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MEditBaoBeiTimeImpl extends BaseModel{


    public void mGetTime(RxObservable<Result<TimeSetBean>> observable, String token) {
        apiService()
                .getTime(token)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }

    /**
     * The arguments are forwarded unchanged and in this order: three groups of day, hour and
     * minute.
     */
    public void mSetTime(RxObservable<Result> observable, String token, int day1, int hour1, int minute1, int day2, int hour2, int minute2, int day3, int hour3, int minute3) {
        apiService()
                .setTime(token, day1, hour1, minute1, day2, hour2, minute2, day3, hour3, minute3)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }
}
