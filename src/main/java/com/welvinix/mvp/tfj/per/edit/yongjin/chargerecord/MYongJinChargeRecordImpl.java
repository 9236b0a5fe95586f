/*
 * Fetches one page of commission records from the API service and hands the result to the caller's
 * observer.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.chargerecord;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinRecord;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MYongJinChargeRecordImpl extends BaseModel {
  public void mGetRecord(final RxObservable<Result<List<YongJinRecord>>> rxObservable,String token,String id,int type,int page,int rows){
    // The request is passed through RxTransformer.switchSchedulers with this model and subscribed
    // at once. Nothing is returned, so results reach the caller only through rxObservable.
    apiService().getYongJinChargeRecord(token,id,type,page,rows)
     .compose(RxTransformer.switchSchedulers(MYongJinChargeRecordImpl.this))
     .subscribe(rxObservable);
  }
}
