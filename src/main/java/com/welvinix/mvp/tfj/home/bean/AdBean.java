/*
 * Holds only the image of one banner ad, with a plain getter and setter.
 */
package com.welvinix.mvp.tfj.home.bean;

/**
 * 首页顶部 banner 广告
 */
public class AdBean {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
