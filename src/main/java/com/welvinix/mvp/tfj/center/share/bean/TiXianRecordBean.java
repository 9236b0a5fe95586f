/*
 * Holds one withdrawal as parsed from the server: phone, amount, channel, state and creation time.
 */
package com.welvinix.mvp.tfj.center.share.bean;

/**
 * One withdrawal. type 1 WeChat, otherwise Alipay; status 0 pending, otherwise done.
 */
public class TiXianRecordBean {

    private String phone;
    private String price;
    /**
     * This scale is not the same as BindStatusBean's: here 1 means WeChat and 0 means Alipay.
     */
    private int type;
    /**
     * An absent field reads as 0, so the withdrawal shows as pending.
     */
    private int status;
    private String created_at;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
