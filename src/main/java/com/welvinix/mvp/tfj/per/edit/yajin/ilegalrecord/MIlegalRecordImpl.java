/*
 * Issues the getIlegalRecord API call with the token, applies RxTransformer.switchSchedulers to it
 * and subscribes the observer the presenter supplies, which then receives the Result; nothing is
 * returned to the caller.
 */
package com.welvinix.mvp.tfj.per.edit.yajin.ilegalrecord;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.yajin.bean.IlegalBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MIlegalRecordImpl extends BaseModel {


    public void mGetIlegal(RxObservable<Result<List<IlegalBean>>> observable, String token) {
        apiService().getIlegalRecord(token).compose(RxTransformer.switchSchedulers(this)).
                subscribe(observable);
    }

}
