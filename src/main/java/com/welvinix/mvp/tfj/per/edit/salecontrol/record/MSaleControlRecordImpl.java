/*
 * Issues the sale-control list request for a token and pid through apiService and applies
 * RxTransformer.switchSchedulers(this). It then subscribes the presenter's observer, which
 * receives either the result or the failure.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol.record;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.salecontrol.bean.SaleControltemBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MSaleControlRecordImpl extends BaseModel {

    public void mGetSaleLisy(RxObservable<Result<List<SaleControltemBean>>> rxObservable, String token, String pid) {
        apiService().getSaleList(token, pid)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
