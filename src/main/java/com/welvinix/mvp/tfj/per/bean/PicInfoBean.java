package com.welvinix.mvp.tfj.per.bean;

/**
 * One image slot of BuildingPicActivity: its title and the uploaded image url.
 */
public class PicInfoBean {

    private String name;
    private String imgurl;

    public PicInfoBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
