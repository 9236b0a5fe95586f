/*
 * Contracts for the shop detail screen: the presenter loads one shop by token, id and page, and
 * the view receives the result through callBackDetail.
 */
package com.welvinix.mvp.tfj.per.shopmanage.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.shopmanage.detail.bean.ShopManageDetail;

public interface CMyShopDetail {
    interface IVMyShopDetail extends IBaseView {
        void callBackDetail(com.welvinix.comm.bean.Result<ShopManageDetail> result);
    }

    interface IPMyShopDetail extends IBasePresenter {
        void getDetail(String token, String id, int page);
    }
}
