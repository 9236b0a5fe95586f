/*
 * Model for staff statistics: each method calls the matching API endpoint, applies
 * RxTransformer.switchSchedulers bound to this model, and subscribes the caller's RxObservable.
 * Results therefore reach callers only through that callback.
 */
package com.welvinix.mvp.tfj.per.edit.checkstaff;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffDataBean;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.SumData;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MCheckStaffImpl extends BaseModel {

    public void mGetSumDataJingji(RxObservable<Result<SumData>> callback,String token,String staff_id,String timetype){
       apiService().getSumDataJingji(token,staff_id,timetype)
               .compose(RxTransformer.switchSchedulers(this))
               .subscribe(callback);
    }

    public void mGetStaffJingJI(RxObservable<Result<StaffDataBean>> callback,String token){
        apiService().getStaffJingJi(token)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
}
