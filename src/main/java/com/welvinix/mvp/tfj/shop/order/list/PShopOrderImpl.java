/*
 * Connects the shop order view to an empty model and adds no requests or callbacks beyond what
 * BasePresenter provides.
 */
package com.welvinix.mvp.tfj.shop.order.list;

import android.content.Context;

import com.welvinix.mvp.base.BasePresenter;

public class PShopOrderImpl extends BasePresenter<CShopOrder.IVShopOrder,MShopOrderImpl> implements CShopOrder.IPShopOrder {
    public PShopOrderImpl(Context context, CShopOrder.IVShopOrder view) {
        super(context, view, new MShopOrderImpl());
    }
}
