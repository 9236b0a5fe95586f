/*
 * Issues the screen's two network calls. Each method gets a request from apiService, passes it
 * through RxTransformer.switchSchedulers with this model, and subscribes the caller's observer, so
 * results go only to that observer.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.manage;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.ApplyPremiseBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MYongJinManageImpl extends BaseModel {

    public void mGetList(RxObservable<Result<List<ApplyPremiseBean>>> observable, String token) {
        apiService()
                .getApplyPremise(token)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    //申请借用
    public void mApplyJieYong(RxObservable<Result> observable, String token, String premiseids) {
        // token and premiseids go to applyJieYong unchanged, with no checking here.
        apiService()
                .applyJieYong(token, premiseids)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
