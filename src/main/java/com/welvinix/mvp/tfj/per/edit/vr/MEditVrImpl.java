/*
 * Sends the VR edit request through the shared API service with RxTransformer's scheduler switch
 * applied, and hands the response to the caller's observer.
 */
package com.welvinix.mvp.tfj.per.edit.vr;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MEditVrImpl extends BaseModel {

    /**
     * The presenter passes its token in as safeCode, and nothing is kept in the model.
     */
    public void mEditVr(RxObservable<Result> rxObservable,String safeCode,String pid,String vr){
        apiService().editVr(safeCode,pid,vr)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
