/*
 * Model that issues the two network calls of the sign-up list screen through apiService(). Each
 * reply goes through switchSchedulers to the caller's RxObservable, so the presenter handles both
 * success and failure.
 */
package com.welvinix.mvp.tfj.detail.sign.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MSignListImpl extends BaseModel {
    //获取报名看房列表
    public void mGetSignList(RxObservable<Result<List<HouseDataBean>>> obs, String token,int p, int pageSize){

        // Arguments pass through unchanged; the caller decides paging.
        apiService().getSignList(token,p,pageSize)
                .compose(RxTransformer.<Result<List<HouseDataBean>>>switchSchedulers(this))
                .subscribe(obs);
    }

    //取消看房预约
    public void mCancelSign(RxObservable<Result> obs,String token, String look_id){
        apiService().cancel_sign(token,look_id)
                .compose(RxTransformer.<Result>switchSchedulers(this))
                .subscribe(obs);
    }
}
