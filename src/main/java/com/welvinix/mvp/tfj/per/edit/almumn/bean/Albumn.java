package com.welvinix.mvp.tfj.per.edit.almumn.bean;

/**
 * The album answer of premise/info: images is the JSON of a BuildPicInfoBean.
 */
public class Albumn {

    private String images;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
