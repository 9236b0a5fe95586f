/*
 * Contract for the goods detail screen: the presenter loads the detail and the specification list
 * by goods id and places an order, and each request has a matching view callback that receives a
 * Result.
 */
package com.welvinix.mvp.tfj.shop;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.shop.bean.GoodDetailBean;
import com.welvinix.mvp.tfj.shop.bean.OrderConfirmBean;
import com.welvinix.mvp.tfj.shop.bean.SpecBean;

import java.util.List;

public interface CShopDetail {

    interface IPShopDetail extends IBasePresenter {
        void getDetail(String token, int id);

        void getSpec(String token, int id);

        /**
         * All five values go unchanged to the order API call.
         */
        void confirmOrder(String token, int goodsId, String specificationId, int quantity, String chatCode);
    }

    interface IVShopDetail extends IBaseView {
        void callBackDetail(Result<GoodDetailBean> goodDetailBeanResult);

        void callBackSpecList(Result<List<SpecBean>> listResult);

        void callBackConfirmOrder(Result<OrderConfirmBean>result);
    }
}
