/*
 * Starts the network calls of the store add/edit screen. Each of its three methods calls one
 * request on apiService(), applies RxTransformer.switchSchedulers(this) and subscribes the
 * caller's RxObservable, so results arrive only through that observable and every method returns
 * void. The class declares no fields, so calls do not share state here.
 */
package com.welvinix.mvp.tfj.per.shopmanage.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MAddEditShopImpl extends BaseModel {

    /**
     * The multipart map is passed through unchanged; its keys and bodies are built by the caller.
     */
    public void mUploadFile(RxObservable<Result<List<String>>> observable, Map<String, RequestBody> params) {
        apiService().uploadFile(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * The agents who can manage a store.
     */
    public void mGetStaffJingJI(RxObservable<Result<List<StaffBean>>> observable, String token) {
        // Only the token is sent; the list that comes back goes straight to the observable.
        apiService().getStaffJingJiShop(token)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * The sixteen arguments go to addEditShop in the order they arrive, so reordering either
     * parameter list silently swaps fields, for example name with mobile.
     */
    public void mAddEditShop(RxObservable<Result> observable, String token, String action, String store_id, String agent_id,
                             String logo, String name, String mobile, String provinceid, String cityid, String did,
                             String address, String summary, String firm_imgs, String business_img, String lat, String lng) {
        apiService().addEditShop(token, action, store_id, agent_id, logo, name, mobile, provinceid, cityid, did,
                address, summary, firm_imgs, business_img, lat, lng)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
