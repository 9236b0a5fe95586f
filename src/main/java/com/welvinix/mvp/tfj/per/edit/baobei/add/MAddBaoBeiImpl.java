/*
 * Sends a new report to the server. mAddBaoBei passes its eleven strings in the same order to
 * apiService().addBaobei and applies RxTransformer.switchSchedulers with this model. It then
 * subscribes the caller's RxObservable, which receives the outcome.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

/**
 * 新增报备 m实现类
 */
public class MAddBaoBeiImpl extends BaseModel {
    public void mAddBaoBei(RxObservable<Result> rx, String token, String username, String usermobile, String sex, String num, String arrive_time, String car_num, String mark, String premiseid, String customerid, String name) {
        apiService().addBaobei(token, username, usermobile, sex, num, arrive_time, car_num, mark, premiseid, customerid, name)
                .compose(RxTransformer.switchSchedulers(this)).subscribe(rx);
    }
}
