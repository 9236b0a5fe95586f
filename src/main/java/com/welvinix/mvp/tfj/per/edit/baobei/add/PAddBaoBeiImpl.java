/*
 * Connects the add-report view to MAddBaoBeiImpl. The constructor builds its own model, and
 * addBaoBei forwards every argument unchanged. The observer it passes reports back through the
 * view's single callBackAdd.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.add;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.utils.rxhelper.RxObservable;

/**
 * 新增报备 p实现类
 */
public class PAddBaoBeiImpl extends BasePresenter<CAddBaoBei.IVAddBaoBei, MAddBaoBeiImpl> implements CAddBaoBei.IPAddBaoBei {
    public PAddBaoBeiImpl(Context context, CAddBaoBei.IVAddBaoBei view) {
        super(context, view, new MAddBaoBeiImpl());
    }

    @Override
    public void addBaoBei(String token, String username, String usermobile, String sex, String num, String arrive_time, String car_num, String mark, String premiseid, String customerid, String name) {
        mModel.mAddBaoBei(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result data) {
                mView.callBackAdd(data);
            }

            @Override
            public void onFail(String msg) {
                // The failure message is wrapped in a BadResult, so the view handles success and
                // failure through the same callback and reads a message either way.
                mView.callBackAdd(new BadResult<>(msg));
            }
        }, token, username, usermobile, sex, num, arrive_time, car_num, mark, premiseid, customerid, name);
    }
}
