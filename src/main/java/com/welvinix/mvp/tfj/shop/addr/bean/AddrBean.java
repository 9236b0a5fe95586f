/*
 * Holds one shipping address: contact fields, the street, and each of the three region levels
 * twice, as an int id and as a name. It implements Serializable so it can be passed as a whole
 * object. VAddEditAddrActivity reads it from JSON in edit mode, turns the int ids into Strings for
 * the request and joins the three names for display.
 */
package com.welvinix.mvp.tfj.shop.addr.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddrBean implements Serializable {
    /**
     * An int, so a missing id reads as 0.
     */
    private int id;
    private String name;
    private String phone;
    /**
     * These names are only for display; the save request sends the matching ids below.
     */
    private String province_name;
    private String city_name;
    private String area_name;
    private String address;
    /**
     * Each id defaults to 0 when absent, and the edit screen would then send "0" for that level.
     */
    private int province_id;
    private int city_id;
    private int area_id;
    /** 1: the default address. */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
