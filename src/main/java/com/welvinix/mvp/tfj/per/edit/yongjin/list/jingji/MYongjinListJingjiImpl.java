/*
 * Wraps four API service calls: a list page, a confirmation, a shensu and a multipart upload. Each
 * call is composed with the same scheduler-switching transformer and subscribed by an observer the
 * caller supplies. No state is kept between calls; the presenter builds the observers and the
 * upload parts.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.list.jingji;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.yongjin.list.jingji.bean.YongJinListJingjiBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MYongjinListJingjiImpl extends BaseModel {
    /**
     * page and pageNum are forwarded unchanged; no bounds are checked here.
     */
    public void mGetList(RxObservable<Result<List<YongJinListJingjiBean>>> observer,
                         String token, int type, int page, int pageNum) {
        apiService().getYongjinList_Jingji(token, type, page, pageNum)
            .compose(RxTransformer.switchSchedulers(this))
            .subscribe(observer);
    }

    /**
     * The raw Result type is used here, so the observer receives no typed payload, only the
     * response wrapper.
     */
    public void mConfirmMoney(RxObservable<Result> observer,
                              String token, String id, String img) {
        apiService().confirmMoney(token, id, img)
            .compose(RxTransformer.switchSchedulers(this))
            .subscribe(observer);
    }

    public void mShensu(RxObservable<Result> observer,
                        String token, String id, String reason) {
        apiService().shensu_jingji(token, id, reason)
            .compose(RxTransformer.switchSchedulers(this))
            .subscribe(observer);
    }

    /**
     * The part names and bodies in params are sent as the caller built them; this method adds no
     * token or file of its own.
     */
    public void mUploadFile(RxObservable<Result<List<String>>> observer,
                            Map<String, RequestBody> params) {
        apiService().uploadFile(params)
            .compose(RxTransformer.switchSchedulers(this))
            .subscribe(observer);
    }
}
