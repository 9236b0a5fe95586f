/*
 * Fetches one page of deal data through apiService() and delivers it to the caller's RxObservable,
 * after passing the call through RxTransformer.switchSchedulers with this model as its argument.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.DealDataListBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MDealDataListImpl extends BaseModel {

    public void mGetDealDataList(RxObservable<Result<List<DealDataListBean>>> rx, String token, int page, int count) {
        apiService().getDealDataList(token, page, count).compose(RxTransformer.<Result<List<DealDataListBean>>>switchSchedulers(
                MDealDataListImpl.this)).subscribe(rx);
    }
}
