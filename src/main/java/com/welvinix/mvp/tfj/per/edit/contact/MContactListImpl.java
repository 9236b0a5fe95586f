/*
 * Wraps three network requests for the contact list: load a page, approve or reject, and delete.
 * Each method builds its request from apiService(), composes it with
 * RxTransformer.switchSchedulers bound to this model, and subscribes the caller's RxObservable.
 * Results arrive only through that callback; nothing is returned or kept here, so every call is
 * independent of the others.
 */
package com.welvinix.mvp.tfj.per.edit.contact;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MContactListImpl extends BaseModel {

    /**获取联系人列表*/
    public void mGetSelectPer(RxObservable<Result<List<SelectPersonBean>>> responseCallBack, String token, int type, String title, int nowPage, int pageNum){
        // Token, type, search title, page number and page size go to getContactList unchanged and
        // in this order, so paging and filtering are entirely the caller's choice.
        apiService().getContactList(  token, type,title, nowPage, pageNum)
                .compose(RxTransformer.switchSchedulers(MContactListImpl.this))
                .subscribe(responseCallBack);
    }


    /**审核*/
    public void mDo(RxObservable<Result> responseCallBack, String token, String uids, String status){
        apiService().passRejectContact( token, uids,status)
                .compose(RxTransformer.switchSchedulers(MContactListImpl.this))
                .subscribe(responseCallBack);
    }

    /**删除*/
    public void mDeleteStaff(RxObservable<Result> responseCallBack, String token, String uids){
        // Unlike mDo there is no status argument; only the token and the id text are sent.
        apiService().deleteStaff( token, uids)
                .compose(RxTransformer.switchSchedulers(MContactListImpl.this))
                .subscribe(responseCallBack);
    }
}
