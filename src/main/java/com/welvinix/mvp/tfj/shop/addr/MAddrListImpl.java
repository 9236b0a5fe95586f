/*
 * Issues the address-list and delete-address requests through apiService() and applies
 * RxTransformer.switchSchedulers with this model to each. It then subscribes the observer passed
 * in, so results reach the caller only through that RxObservable.
 */
package com.welvinix.mvp.tfj.shop.addr;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.shop.addr.bean.AddrBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MAddrListImpl extends BaseModel {

    public void mGetList(final RxObservable<Result<List<AddrBean>>> rxObservable, String token){
        apiService().getAddrList(token)
                .compose(RxTransformer.<Result<List<AddrBean>>>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * id is the address to delete, as chosen in the list screen.
     */
    public void mdelete(final RxObservable<Result> rxObservable, String token,int id){
        apiService().deleteAddr(token,id)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
