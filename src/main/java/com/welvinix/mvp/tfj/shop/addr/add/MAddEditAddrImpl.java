/*
 * Sends the add-or-edit address request through apiService(), switches schedulers via
 * RxTransformer and subscribes the given RxObservable, so the result only reaches the caller
 * through it.
 */
package com.welvinix.mvp.tfj.shop.addr.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MAddEditAddrImpl extends BaseModel {

    public void mAddEditAddr(RxObservable<Result> rxObservable, String token, String id, String name, String phone,
                             String provinceId, String cityId, String areaId, String address, int status) {
        // The explicit <Result> type argument fixes the transformer's generic type to the raw
        // Result the request emits.
        apiService().addEditAddr(token, id, name, phone, provinceId, cityId, areaId, address, status)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
