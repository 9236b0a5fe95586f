/*
 * Holds the answer to placing an order: the order number, the money to pay and the share value to
 * pay, all kept as strings. It has only plain getters and setters and makes no checks.
 */
package com.welvinix.mvp.tfj.shop.order.bean;

/**
 * 下单返回的订单号与应付金额、分享值
 */
public class OrderNumberBean {
    private String order_num;
    private String buy_price;
    private String buy_share_value;

    public String getOrder_num() {
        return order_num;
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
}
