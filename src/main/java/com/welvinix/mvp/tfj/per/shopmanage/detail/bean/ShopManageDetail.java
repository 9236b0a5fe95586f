/*
 * Holds everything about one store that an edit form needs: region ids as ints beside their names
 * as Strings, coordinates, texts, image fields and a staff list of ShopDetailBean.BrokerBean. It
 * has only getters and setters. MAddEditShopImpl.mAddEditShop takes provinceid, cityid, did, lat
 * and lng as Strings, so the three int ids must be turned into text before a save, for example 12
 * into "12", while lat and lng can pass unchanged.
 */
package com.welvinix.mvp.tfj.per.shopmanage.detail.bean;

import com.welvinix.mvp.tfj.home.shop.bean.ShopDetailBean;

import java.util.List;

/**
 * company/getStoreDetail: a store with its images and staff; handed to the edit screen as JSON.
 */
public class ShopManageDetail {

    /**
     * An int here, while the save request takes store_id as a String.
     */
    private int id;
    private int agent_num;
    /**
     * These three region ids default to 0 when absent, which then reads the same as an unset id.
     */
    private int provinceid;
    private int cityid;
    private int did;
    private String name;
    private String mobile;
    /**
     * A String id, while the matching agent_id in the save request is also a String and needs no
     * conversion.
     */
    private String managerId;
    private String managerName;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Kept as Strings, so no number parsing or range check on the coordinates happens here.
     */
    private String lat;
    private String lng;
    /**
     * Free text with no length limit enforced in this class.
     */
    private String summary;
    private String logo;
    /**
     * A single String each; firm_imgs holds possibly several images in one value, and this class
     * does not split it.
     */
    private String business_img;
    private String firm_imgs;
    /**
     * Reuses a nested type from another package, so changes to that type change what this list
     * holds.
     */
    private List<ShopDetailBean.BrokerBean> staff;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAgent_num() {
        return agent_num;
    }

    public void setAgent_num(int agent_num) {
        this.agent_num = agent_num;
    }

    public int getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(int provinceid) {
        this.provinceid = provinceid;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBusiness_img() {
        return business_img;
    }

    public void setBusiness_img(String business_img) {
        this.business_img = business_img;
    }

    public String getFirm_imgs() {
        return firm_imgs;
    }

    public void setFirm_imgs(String firm_imgs) {
        this.firm_imgs = firm_imgs;
    }

    public List<ShopDetailBean.BrokerBean> getStaff() {
        return staff;
    }

    public void setStaff(List<ShopDetailBean.BrokerBean> staff) {
        this.staff = staff;
    }
}
