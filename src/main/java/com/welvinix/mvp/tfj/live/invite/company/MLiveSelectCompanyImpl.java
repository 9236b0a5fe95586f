/*
 * Turns presenter calls into network requests: each method asks apiService() for the matching
 * call, runs it through RxTransformer.switchSchedulers with this model, and subscribes the
 * caller's observer, so results reach that observer rather than being returned.
 */
package com.welvinix.mvp.tfj.live.invite.company;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDetailBean;
import com.welvinix.mvp.tfj.live.invite.bean.LiveCompanyBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MLiveSelectCompanyImpl extends BaseModel {
    /**
     * page and page_num are passed through unchanged; the view sends 1-based pages of 20 rows.
     */
    public void mGetCompany(final RxObservable<Result<List<LiveCompanyBean>>> resultRxObservable, String token, String city_id, String name, int page, int page_num) {
        apiService().getCompanyList(token, city_id, name, page, page_num)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(resultRxObservable);
    }

    public void mGetShopDetail(final RxObservable<Result<ShopDetailBean>> resultRxObservable, String token, String id) {
        apiService().getShopDetail(token, id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(resultRxObservable);
    }
}
