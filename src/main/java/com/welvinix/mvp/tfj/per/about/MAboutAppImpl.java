/*
 * Model for the about page: it requests the about-us data for a token through apiService(),
 * applies RxTransformer.switchSchedulers(this), and hands the outcome to the caller's
 * RxObservable.
 */
package com.welvinix.mvp.tfj.per.about;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.about.bean.AboutBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MAboutAppImpl  extends BaseModel {

    public void mGetAboutUs (RxObservable<Result<AboutBean>> observable, String token){
        apiService().getAboutUs(token)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
