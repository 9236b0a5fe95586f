/*
 * An empty model for the shop order screen.
 */
package com.welvinix.mvp.tfj.shop.order.list;

import com.welvinix.mvp.base.BaseModel;

public class MShopOrderImpl extends BaseModel {
    
}
