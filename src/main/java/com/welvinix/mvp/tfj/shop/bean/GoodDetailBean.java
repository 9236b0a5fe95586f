/*
 * Pairs a goods item's details (InfoBean) with the user's share-value balance
 * (UserShareValueBean). Only InfoBean implements Serializable, so it alone of the three classes
 * can go through Java serialization, for example in an Intent extra. Every value comes with plain
 * getters and setters; no method computes prices or checks the balance against the item.
 */
package com.welvinix.mvp.tfj.shop.bean;

import java.io.Serializable;

/**
 * 商品详情与用户的分享值余额
 */
public class GoodDetailBean {
    /**
     * Null until set, like the balance below.
     */
    private InfoBean info;
    /**
     * Kept in its own object rather than as a plain String, so readers must check it for null
     * before reading share_value.
     */
    private UserShareValueBean user_share_value;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public UserShareValueBean getUser_share_value() {
        return user_share_value;
    }

    public void setUser_share_value(UserShareValueBean user_share_value) {
        this.user_share_value = user_share_value;
    }

    /**
     * 商品信息；pay_type 1 现金，2 分享值，3 混合
     */
    public static class InfoBean implements Serializable {
        /**
         * The only int fields of the item are the id and pay_type; every money and share amount is
         * a String.
         */
        private int id;
        private String title;
        private String cover;
        /**
         * A single String next to cover; this class does not split it into separate images.
         */
        private String images;
        private String content;
        /**
         * An int that defaults to 0 when absent, which is none of the three codes in the class
         * comment.
         */
        private int pay_type;
        /**
         * Price, real price and share amounts are Strings, so any sum or comparison needs parsing
         * first.
         */
        private String price;
        private String real_price;
        private String pay_share;
        private String share_value;
        /**
         * Kept as text with no conversion into a number here.
         */
        private String exchange;
        private String max_share_value;
        private String category_name;
        /**
         * These two totals are stored as given and not derived from the per-unit fields.
         */
        private String real_price_total;
        private String pay_share_total;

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

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getPay_share() {
            return pay_share;
        }

        public void setPay_share(String pay_share) {
            this.pay_share = pay_share;
        }

        public String getShare_value() {
            return share_value;
        }

        public void setShare_value(String share_value) {
            this.share_value = share_value;
        }

        public String getExchange() {
            return exchange;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public String getMax_share_value() {
            return max_share_value;
        }

        public void setMax_share_value(String max_share_value) {
            this.max_share_value = max_share_value;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getReal_price_total() {
            return real_price_total;
        }

        public void setReal_price_total(String real_price_total) {
            this.real_price_total = real_price_total;
        }

        public String getPay_share_total() {
            return pay_share_total;
        }

        public void setPay_share_total(String pay_share_total) {
            this.pay_share_total = pay_share_total;
        }
    }

    /**
     * 用户的分享值余额
     */
    public static class UserShareValueBean {
        /**
         * A String balance, so comparing it with the item's share price needs parsing first.
         */
        private String share_value;

        public String getShare_value() {
            return share_value;
        }

        public void setShare_value(String share_value) {
            this.share_value = share_value;
        }
    }
}
