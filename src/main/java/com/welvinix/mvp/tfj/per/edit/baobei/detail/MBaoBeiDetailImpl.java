/*
 * Issues the two network calls behind the detail screen through apiService(). Each Observable is
 * passed through RxTransformer.switchSchedulers(this) and then subscribed to the callback the
 * presenter supplies. Neither method returns a value: results reach the caller only through that
 * callback.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.BaoBeiDetail;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

public class MBaoBeiDetailImpl extends BaseModel {

    /**
     * The token and id are passed to getBaoBeiDetail as given, and scheduling is handled by the
     * shared transformer before subscribing.
     */
    public void mGetDetail(RxObservable<Result<BaoBeiDetail>> callback, String token, String id) {
        apiService()
                .getBaoBeiDetail(token, id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }

    /**
     * The followInfos argument is forwarded as the note text of the followBaoBei request.
     */
    public void mFollowBaoBei(RxObservable<Result> callback, String token, String id, String followInfos) {
        apiService()
                .followBaoBei(token, id, followInfos)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
}
