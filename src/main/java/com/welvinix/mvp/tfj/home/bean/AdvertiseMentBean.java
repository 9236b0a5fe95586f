/*
 * Holds only the image of one ad slot, with a plain getter and setter.
 */
package com.welvinix.mvp.tfj.home.bean;

/**
 * 首页广告位
 */
public class AdvertiseMentBean {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
