/*
 * Plain data for one floor plan of a project: a picture, a name, room counts, an area, a price and
 * two commission fields. Each field has a paired getter and setter, and no method checks or
 * converts a value.
 */
package com.welvinix.mvp.tfj.detail.huxing.bean;

/**
 * 楼盘户型；price 为 0 表示待定，commission 为 "0.00" 时按 commissionl 比例计佣
 */
public class HuXingBean {
    private String img;
    private String name;
    /**
     * Room counts are ints, so a count that was never set reads 0.
     */
    private int chamber;
    private int hall;
    private int toilet;
    /**
     * acreage is held as a String, so a caller that needs a number must parse it first.
     */
    private String acreage;
    /**
     * A double defaults to 0, so a plan whose price was never set reads the same as a pending
     * price.
     */
    private double price;
    /**
     * The "0.00" test is a text comparison, so "0" or "0.0" does not match it.
     */
    private String commission;
    private String commissionl;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChamber() {
        return chamber;
    }

    public void setChamber(int chamber) {
        this.chamber = chamber;
    }

    public int getHall() {
        return hall;
    }

    public void setHall(int hall) {
        this.hall = hall;
    }

    public int getToilet() {
        return toilet;
    }

    public void setToilet(int toilet) {
        this.toilet = toilet;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCommissionl() {
        return commissionl;
    }

    public void setCommissionl(String commissionl) {
        this.commissionl = commissionl;
    }
}
