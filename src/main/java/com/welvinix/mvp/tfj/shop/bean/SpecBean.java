/*
 * Holds one product specification with plain getters and setters: an int id, a name, a price and
 * share value kept as text, and the stock count in store. Because it is Serializable, a whole
 * instance can be put into an Intent or a Bundle.
 */
package com.welvinix.mvp.tfj.shop.bean;

import java.io.Serializable;

/**
 * 商品规格；store 为库存
 */
public class SpecBean implements Serializable {
    private int id;
    private String name;
    private String price;
    private String share_value;
    /**
     * This is an int, so a specification whose stock was never set reads as 0.
     */
    private int store;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShare_value() {
        return share_value;
    }

    public void setShare_value(String share_value) {
        this.share_value = share_value;
    }

    public int getStore() {
        return store;
    }

    public void setStore(int store) {
        this.store = store;
    }
}
