/*
 * Holds one agency with its name, logo, address, phone, coordinates and distance. Every location
 * value is stored as text, so callers convert it before using it on a map or in a calculation.
 */
package com.welvinix.mvp.tfj.live.invite.bean;

/**
 * An agency (store) with its location; distance is in metres, as text.
 */
public class LiveCompanyBean {

    /**
     * id is an int and reads 0 when absent.
     */
    private int id;
    private String name;
    private String logo;
    private String address;
    private String mobile;
    /**
     * lat and lng are strings; Double.parseDouble turns them into numbers, and it throws if a
     * value is null or not numeric.
     */
    private String lat;
    private String lng;
    /**
     * Parse distance before comparing or formatting it; for example, "1500" becomes 1.5 km after
     * dividing by 1000.
     */
    private String distance;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
