/*
 * Holds one deposit order as parsed from the server: serial number, building, cover image, amount,
 * layout, pay time, status and payment channel.
 */
package com.welvinix.mvp.tfj.center.order.bean;

/**
 * A deposit order for a house type. status 1 paid, otherwise refunded; pay_type 0 Alipay.
 */
public class OrderBean {

    private String sn;
    private String project_name;
    private String cover_image;
    /**
     * Unlike most amounts here, this one is a double, so it is formatted before it is shown.
     */
    private double amount;
    /**
     * The chamber, hall and toilet counts together describe the layout, for example 3 chambers, 2
     * halls and 1 toilet.
     */
    private String chamber;
    private String hall;
    private String toilet;
    private String pay_time;
    /**
     * Only 1 means paid; any other value, including an absent field that reads as 0, means
     * refunded.
     */
    private int status;
    /**
     * 0 means Alipay; what other values stand for is not set out here.
     */
    private int pay_type;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getChamber() {
        return chamber;
    }

    public void setChamber(String chamber) {
        this.chamber = chamber;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getToilet() {
        return toilet;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }
}
