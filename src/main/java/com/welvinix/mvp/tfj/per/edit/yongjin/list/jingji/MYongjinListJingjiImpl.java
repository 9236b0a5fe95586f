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
     * page and rows are forwarded unchanged; no bounds are checked here.
     */
    public void mGetList(RxObservable<Result<List<YongJinListJingjiBean>>> observer,
                         String token, int page, int rows, int type) {
        apiService().getYongjinList_Jingji(token, page, rows, type)
            .compose(RxTransformer.switchSchedulers(this))
            .subscribe(observer);
    }

    public void mConfirmMoney(RxObservable<Result> observer,
                              String token, String id, String money) {
        apiService().confirmMoney(token, id, money)
            .compose(RxTransformer.switchSchedulers(this))
            .subscribe(observer);
    }

    /**
     * The third argument is named money, but the presenter passes the appeal reason through it.
     */
    public void mShensu(RxObservable<Result> observer,
                        String token, String id, String money) {
        apiService().shensu_jingji(token, id, money)
            .compose(RxTransformer.switchSchedulers(this))
            .subscribe(observer);
    }

    /**
     * The map keys are multipart part names, including the filename, built by the presenter.
     */
    public void mUploadFile(RxObservable<Result<List<String>>> observer,
                            Map<String, RequestBody> params) {
        apiService().uploadFile(params)
            .compose(RxTransformer.switchSchedulers(this))
            .subscribe(observer);
    }
}
