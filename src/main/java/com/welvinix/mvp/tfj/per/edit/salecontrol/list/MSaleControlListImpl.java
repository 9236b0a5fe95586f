/*
 * Model that sends the building-list request through apiService, applies
 * RxTransformer.switchSchedulers with this model as its argument, and passes every result to the
 * caller's RxObservable.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildListBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MSaleControlListImpl extends BaseModel {

  public void mGetBuildList(RxObservable<Result<List<BuildListBean>>> rxObservable,
          String token, String type, String pid, String rid) {
    apiService().getBuildList(token, type, pid, rid)
        .compose(RxTransformer.switchSchedulers(this))
        .subscribe(rxObservable);
  }
}
