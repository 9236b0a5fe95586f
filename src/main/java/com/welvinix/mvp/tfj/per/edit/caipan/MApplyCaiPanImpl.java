/*
 * Issues the two network requests for the apply page; each builds its call through apiService,
 * applies switchSchedulers with this model, and subscribes the caller's observer, so results
 * arrive only through that RxObservable and the methods return at once.
 */
package com.welvinix.mvp.tfj.per.edit.caipan;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.caipan.bean.CaiPanInfo;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MApplyCaiPanImpl extends BaseModel {


    public void mGetInfo(RxObservable<Result<CaiPanInfo>> rxObservable, String token) {
        apiService().getCaiPan(token).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }

    public void mSetInfo(RxObservable<Result> rxObservable, String token, String username, String mobile, int video_type, int vr_type) {
        apiService().setCaipan(token, username, mobile, video_type, vr_type).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);

    }
}
