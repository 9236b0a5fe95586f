/*
 * Flat holder for one entry of an order list. It carries the same order fields as
 * OrderDetail.InfoBean, minus user_address_id and QRcode, plus countTime. Every accessor stores or
 * returns its field directly, with no checks or conversion.
 */
package com.welvinix.mvp.tfj.shop.order.bean;

public class OrderListBean {
    /**
     * Int fields default to 0 when never set, so 0 cannot be told apart from an absent value.
     */
    private int buy_num;
    private int exchange;
    private int goods_type;
    private int pay_type;
    private int status;
    /**
     * Prices, share values and times are plain strings; callers must parse them before doing any
     * arithmetic or comparison, and they are null until set.
     */
    private String buy_price;
    private String buy_share_value;
    private String buy_time;
    private String express_num;
    private String images;
    private String order_num;
    private String outtime;
    private String price;
    private String share_value;
    private String real_price;
    private String pay_share;
    private String title;
    private String cover;
    private String category_name;
    /**
     * Only stored here as a String. Nothing in this class computes or refreshes it from outtime or
     * buy_time, so whatever sets it must keep it current.
     */
    private String countTime;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getOuttime() {
        return outtime;
    }

    public void setOuttime(String outtime) {
        this.outtime = outtime;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getCountTime() {
        return countTime;
    }

    public void setCountTime(String countTime) {
        this.countTime = countTime;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public String getBuy_share_value() {
        return buy_share_value;
    }

    public void setBuy_share_value(String buy_share_value) {
        this.buy_share_value = buy_share_value;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExpress_num() {
        return express_num;
    }

    public void setExpress_num(String express_num) {
        this.express_num = express_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getExchange() {
        return exchange;
    }

    public void setExchange(int exchange) {
        this.exchange = exchange;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
