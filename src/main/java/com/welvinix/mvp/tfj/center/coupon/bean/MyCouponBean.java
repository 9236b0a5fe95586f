/*
 * Holds one coupon owned by the user: the building it belongs to, its value and threshold, its
 * validity window, its state and the QR image address.
 */
package com.welvinix.mvp.tfj.center.coupon.bean;

/**
 * A coupon the user holds. state 0 unused, 1 used, 2 stopped; codeUrl is its QR code image.
 */
public class MyCouponBean {

    private String project_name;
    private String coupon_price;
    private String coupon_floor;
    private String begin_time;
    private String end_time;
    /**
     * Only 0, 1 and 2 have a meaning; the default for an absent field is 0, which reads as unused.
     */
    private int state;
    /**
     * The address of the QR image that shows this coupon.
     */
    private String codeUrl;

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_floor() {
        return coupon_floor;
    }

    public void setCoupon_floor(String coupon_floor) {
        this.coupon_floor = coupon_floor;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }
}
