/*
 * Model for the message reminder list: it requests one page of reminders from the API service,
 * applies RxTransformer's scheduler switch bound to this model, and hands the result to the
 * observer the caller supplies.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.msg.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.oa.agentorconsultant.msg.bean.MsgListBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

/**
 * @Decription: 消息提醒
 */
public class MMsgRemindListImpl extends BaseModel {
    public void mgetRemindList(RxObservable<Result<List<MsgListBean>>> rxObservable,String token,int page,int pageNum){
        apiService().getRemindList(token,page,pageNum)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
