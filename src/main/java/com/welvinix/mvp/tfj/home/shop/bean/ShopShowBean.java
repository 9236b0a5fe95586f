/*
 * Holds one shop row for the list: id, name, address, mobile and logo. These are a subset of
 * ShopDetailBean's fields, with the address as a single string and no province, city or area.
 */
package com.welvinix.mvp.tfj.home.shop.bean;

/**
 * 商家列表的一条
 */
public class ShopShowBean {
    private int id;
    private String name;
    private String address;
    private String mobile;
    private String logo;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
