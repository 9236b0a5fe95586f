/*
 * Presenter for the add-staff screen, in which each public method starts one model request with an
 * anonymous RxObservable that relays to the view. On success the server Result is forwarded as is.
 * On failure the code is dropped and a new BadResult goes through the same callback, so the view
 * must read the result's code to tell the two apart.
 */
package com.welvinix.mvp.tfj.per.shopmanage.clientmanage.add;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffBean;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.add.CAddClientShop.IPAddClientShop;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.add.CAddClientShop.IVAddClientShop;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PAddClientShopImpl extends BasePresenter<IVAddClientShop, MAddClientShopImpl> implements IPAddClientShop {

    public PAddClientShopImpl(Context context, IVAddClientShop view) {
        // One model is created per presenter and reached afterwards through mModel.
        super(context, view, new MAddClientShopImpl());
    }

    @Override
    public void addClientShop(String token, String agent_id, String shop_id) {
        mModel.mAddClient(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackAdd(result);
            }

            @Override
            public void onFail(String code) {
                // The failure code is not passed on; the view receives a BadResult in place of a
                // server reply.
                mView.callBackAdd(new BadResult<>());
            }
        }, token, agent_id, shop_id);
    }

    @Override
    public void getAgent(String token) {
        mModel.mGetStaffJingJI(new RxObservable<Result<List<StaffBean>>>() {

            @Override
            public void onSuccess(Result<List<StaffBean>> result) {
                mView.callBackAllStaff(result);
            }

            @Override
            public void onFail(String code) {
                // Same failure path as the add request: the list callback gets a BadResult rather
                // than staff data.
                mView.callBackAllStaff(new BadResult<>());
            }
        }, token);
    }

}
