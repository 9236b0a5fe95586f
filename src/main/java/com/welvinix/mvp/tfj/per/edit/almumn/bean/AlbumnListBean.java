package com.welvinix.mvp.tfj.per.edit.almumn.bean;

import java.util.List;

/**
 * One section of the album screen: its title and image urls ("add" marks the add tile).
 */
public class AlbumnListBean {

    private String title;
    private List<String> imgs;

    public AlbumnListBean(String title, List<String> imgs) {
        this.title = title;
        this.imgs = imgs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
