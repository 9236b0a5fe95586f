/*
 * Holds a list of ShopShowBean entries; the list is null until setList is given one.
 */
package com.welvinix.mvp.tfj.home.shop.bean;

import java.util.List;

/**
 * 商铺数据集合
 */
public class ShopDataBean {

    private List<ShopShowBean> list;

    public List<ShopShowBean> getList() {
        return list;
    }

    public void setList(List<ShopShowBean> list) {
        this.list = list;
    }
}
