/*
 * Model for the staff list: mGetStaffJingJI issues the API call for the given token and subscribes
 * the caller's observer after switching schedulers with RxTransformer.
 */
package com.welvinix.mvp.tfj.per.shopmanage.mystaff;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MMyStaffImpl extends BaseModel {
    public void mGetStaffJingJI(RxObservable<Result<StaffDataBean>> observable, String token) {
        apiService().getStaffJingJi(token).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
