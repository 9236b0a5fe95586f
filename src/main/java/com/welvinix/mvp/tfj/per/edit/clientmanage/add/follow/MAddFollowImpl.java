/*
 * Runs the two client follow-up network requests through the base model's API service. Each
 * request is switched onto schedulers tied to this model, and its result goes to the caller's
 * RxObservable.
 */
package com.welvinix.mvp.tfj.per.edit.clientmanage.add.follow;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientDetail;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

/**
 * 客户跟进 m实现类
 */
public class MAddFollowImpl extends BaseModel {

    public void mGetDetail(RxObservable<Result<ClientDetail>> rx, String token, String id) {
        // Nothing is returned here; the outcome arrives only through rx's callbacks once the
        // request finishes.
        apiService().getClientDetail(token, id).compose(RxTransformer.switchSchedulers(this)).subscribe(rx);
    }

    public void mFollow(RxObservable<Result> rx, String token, String clientId, String followMsg) {
        apiService().followClient(token, clientId, followMsg).compose(RxTransformer.switchSchedulers(this)).subscribe(rx);
    }

}
