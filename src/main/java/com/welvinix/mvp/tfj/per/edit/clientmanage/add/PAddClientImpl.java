/*
 * Connects the add/edit client view to its model, which the constructor creates. addClient gives
 * the model the form along with an observer that turns both outcomes into one callBackAdd call.
 * The view therefore has a single place to end its loading state and read the message.
 */
package com.welvinix.mvp.tfj.per.edit.clientmanage.add;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.utils.rxhelper.RxObservable;

/**
 * 新增/编辑客户 p实现类
 */
public class PAddClientImpl extends BasePresenter<CAddClient.IVAddClient, MAddClientImpl> implements CAddClient.IPAddClient {
    public PAddClientImpl(Context context, CAddClient.IVAddClient view) {
        super(context, view, new MAddClientImpl());
    }

    @Override
    public void addClient(String token, String id, String level, String name, String mobile, String type, String source, String willprice, String willacreage, String chamber, String hall, String toilet, String willtype, String willvillage, String province_id, String city_id, String area_id, String mark) {
        // A failure brings only a message, so it is wrapped in a BadResult to give the view the
        // same Result shape as a success.
        mModel.mAddClient(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result data) {
                mView.callBackAdd(data);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackAdd(new BadResult<>(msg));
            }
        }, token, id, level, name, mobile, type, source, willprice, willacreage, chamber, hall, toilet, willtype, willvillage, province_id, city_id, area_id, mark);
    }
}
