/*
 * Presenter that passes getData straight to MHomeLatestImpl with an RxObservable that reports back
 * to the view. A successful Result reaches callBackList as received, while a failure is turned
 * into a new BadResult, so the view handles both outcomes in the one callback.
 */
package com.welvinix.mvp.tfj.home.type;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.type.CHomeLatest.IPHomeLatest;
import com.welvinix.mvp.tfj.home.type.CHomeLatest.IVHomeLatest;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PHomeLatestImpl extends BasePresenter<IVHomeLatest, MHomeLatestImpl> implements IPHomeLatest {
    public PHomeLatestImpl(Context context, IVHomeLatest view) {
        super(context, view, new MHomeLatestImpl());
    }

    @Override
    public void getData(String cityId, int type,int page, int pageSize) {
        this.mModel.mGetMore(new RxObservable<Result<List<HouseDataBean>>>() {
            public void onSuccess(Result<List<HouseDataBean>> result) {
                PHomeLatestImpl.this.mView.callBackList(result);
            }

            public void onFail(String msg) {
                // The failure message is not passed on; the view sees only the BadResult.
                PHomeLatestImpl.this.mView.callBackList(new BadResult());
            }
        }, cityId, type,page,pageSize);
    }
}
