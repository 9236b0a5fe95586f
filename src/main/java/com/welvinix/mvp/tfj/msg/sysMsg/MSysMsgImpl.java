/*
 * Model that requests one page of the unread list from apiService using the token, page and page
 * size. It switches schedulers through RxTransformer bound to this model and delivers the Result
 * to the given observable.
 */
package com.welvinix.mvp.tfj.msg.sysMsg;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.msg.bean.SysMsgBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MSysMsgImpl extends BaseModel {

    public void mGetUnread(RxObservable<Result<List<SysMsgBean>>> observable,
                           String token, int page, int pageNum) {
        apiService().getUnReadList(token, page, pageNum).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
