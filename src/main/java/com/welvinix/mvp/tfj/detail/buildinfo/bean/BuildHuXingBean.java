/*
 * Holds one house type for a building, with its picture, name, layout numbers, area and price,
 * plus a selection flag. It is Serializable but declares no serialVersionUID, so the default one
 * is computed from the class shape and changes when fields change.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.bean;

import java.io.Serializable;

/**
 * 楼栋户型；ifCheck 为编辑楼栋时的选中状态
 */
public class BuildHuXingBean implements Serializable {
    private int id;
    private String img;
    private String name;
    /**
     * chamber, hall and toilet are plain ints that read 0 when never set.
     */
    private int chamber;
    private int hall;
    private int toilet;
    /**
     * acreage stays a string while price is a double; neither is parsed or checked here.
     */
    private String acreage;
    private double price;
    /**
     * False by default, so each new instance starts unselected. Being a field, it is serialized
     * along with the rest.
     */
    private boolean ifCheck;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public boolean isIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(boolean ifCheck) {
        this.ifCheck = ifCheck;
    }
}
