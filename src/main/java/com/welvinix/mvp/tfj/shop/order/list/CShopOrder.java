/*
 * An empty view and presenter contract for the shop order screen.
 */
package com.welvinix.mvp.tfj.shop.order.list;

import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

public interface CShopOrder {
    interface IVShopOrder extends IBaseView {

    }
    interface IPShopOrder extends IBasePresenter{

    }
}
