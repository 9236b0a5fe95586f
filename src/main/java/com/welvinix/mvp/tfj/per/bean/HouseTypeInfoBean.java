/*
 * Holds one house type's layout counts, name, image, summary and price texts as plain fields with
 * getters and setters. It is Serializable so it can go into an Intent extra.
 */
package com.welvinix.mvp.tfj.per.bean;

import java.io.Serializable;

/**
 * One house type of the building (premise/info); passed to AddFamilyActivity in the Intent.
 */
public class HouseTypeInfoBean implements Serializable {

    /**
     * Every field is an int or a String, so the whole object serializes. A new field of a
     * non-serializable type would make writing it into the Intent fail. No serialVersionUID is
     * declared, so one is computed from the class shape and changes when the fields change.
     */
    private int id;
    /**
     * The room, hall and toilet counts are ints that default to 0.
     */
    private int chamber;
    private int hall;
    private int toilet;
    private String name;
    private String img;
    private String summary;
    /**
     * Area, price and both commission values are kept as text. No number parsing happens here.
     */
    private String acreage;
    private String price;
    private String commission;
    /**
     * A separate field from commission, with its own getter and setter.
     */
    private String commissionl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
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
