/*
 * Model for the person picker: it builds the API request for people by token and type, applies
 * RxTransformer's scheduler switch for this model, and subscribes the caller's RxObservable.
 */
package com.welvinix.mvp.tfj.oa;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MSelectPerImpl extends BaseModel {

    /**
     * Returns nothing; the outcome arrives only through rxObservable.
     */
    public void mGetSelectPer(RxObservable<Result<List<SelectPersonBean>>> rxObservable,String token,int type) {
        apiService().getSendPer(token,type)
                .compose(RxTransformer.<Result<List<SelectPersonBean>>>switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
