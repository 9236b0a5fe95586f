/*
 * Pairs an image category name with its list of image addresses. The constructor and setUrls store
 * the list reference they are given, so this bean and the caller share the same list object.
 */
package com.welvinix.mvp.tfj.detail.image.bean;

import java.util.List;

/**
 * 一类楼盘图片：类别名和图片地址
 */
public class ImageDetailDataBean {
    private String name;
    private List<String> urls;

    public ImageDetailDataBean(String name, List<String> urls) {
        this.name = name;
        this.urls = urls;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
