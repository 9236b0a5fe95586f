/*
 * Model for the research submission; it has no state of its own and only starts the API request
 * for the presenter.
 */
package com.welvinix.mvp.tfj.per.research;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MResearchImpl extends BaseModel {
    public void mAddResearch(RxObservable<Result> subscriber,String token,String uid, String level, String apply_remark){
        // The call is composed with RxTransformer.switchSchedulers bound to this model, and the
        // Result it emits goes to the caller's subscriber.
        apiService().addResearch(token,uid, level, apply_remark).compose(RxTransformer.<Result>switchSchedulers(this)).subscribe(subscriber);

    }

    }
