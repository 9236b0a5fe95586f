/*
 * Model for the list screen. Each method calls apiService, applies RxTransformer.switchSchedulers
 * bound to this model, and subscribes the caller's RxObservable, which then receives the result.
 */
package com.welvinix.mvp.tfj.detail.dongtai.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.detail.dongtai.bean.DongTaiListBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MMyDongTaiImpl extends BaseModel {
    public void mGetDongTaiList(RxObservable<Result<List<DongTaiListBean>>> o,
            String token,String id,int page, int size) {
        // The id parameter becomes the second argument of getMyDongTai; the presenter passes its
        // taken argument here.
        apiService().getMyDongTai(token,id, page, size).compose(RxTransformer.switchSchedulers(this)).subscribe(o);
    }

    public void mDeleteDongTai(RxObservable<Result> o,
                             String token,String id) {
        apiService().deleteDongTai(token,id ).compose(RxTransformer.switchSchedulers(this)).subscribe(o);
    }
}
