/*
 * Issues the property commission list request and the settlement request. Each result is delivered
 * to the caller's observer after RxTransformer.switchSchedulers has been applied.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.list.premise;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.yongjin.list.premise.bean.YongJinListPremiseBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MYongjingListPremiseImpl extends BaseModel {

    public void mGetList(RxObservable<Result<List<YongJinListPremiseBean>>> observable,String token,int type,int page,int pageNum){
        apiService().getYongjinList_Premise(token,type,page,pageNum)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * The id is the row id of the record being settled. The response type is a raw Result because
     * only its code and message are read downstream.
     */
    public void mSetYongjin(RxObservable<Result> observable,String token, int id, String money){
        apiService().setYongJin(token,id,money)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
