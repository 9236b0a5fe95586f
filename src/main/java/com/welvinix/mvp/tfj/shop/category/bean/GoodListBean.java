/*
 * Holds one entry of a product list: id, title, cover, a payment type, and several price and
 * share-value amounts. Every amount is kept as a string, as it arrives. There are only getters and
 * setters, and nothing checks pay_type against the three values listed in the class comment.
 */
package com.welvinix.mvp.tfj.shop.category.bean;

/**
 * 商品列表的一条；pay_type 1 现金，2 分享值，3 混合
 */
public class GoodListBean {
    private int id;
    private String title;
    private String cover;
    /**
     * This is an int, so an entry that carries no value reads as 0, which is none of the three
     * listed types.
     */
    private int pay_type;
    /**
     * The amounts are strings, so any arithmetic or comparison needs parsing first, and an absent
     * amount stays null.
     */
    private String price;
    private String real_price;
    private String max_share_value;
    private String share_value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getMax_share_value() {
        return max_share_value;
    }

    public void setMax_share_value(String max_share_value) {
        this.max_share_value = max_share_value;
    }

    public String getShare_value() {
        return share_value;
    }

    public void setShare_value(String share_value) {
        this.share_value = share_value;
    }
}
