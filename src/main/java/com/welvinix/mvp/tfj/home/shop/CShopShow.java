/*
 * Pairs the view and presenter contracts for the shop screen: the presenter asks for a paged shop
 * list by location and keyword, or for one shop's detail, and the view gets each result through
 * the matching callback.
 */
package com.welvinix.mvp.tfj.home.shop;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDataBean;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDetailBean;

public interface CShopShow {

    interface IVShopShow extends IBaseView {
        void callBackList(Result<ShopDataBean> data);

        void callBackDetail(Result<ShopDetailBean> data);
    }

    interface IPShopShow extends IBasePresenter {
        void getShopList(String x_token, String longitude, String latitude, String keyword, int page, int pageNum);

        void getDetail(String token, String id);
    }
}
