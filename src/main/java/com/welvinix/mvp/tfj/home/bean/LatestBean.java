/*
 * Holds one recently opened project: id, cover image, name and a short info text, all as strings
 * with plain accessors.
 */
package com.welvinix.mvp.tfj.home.bean;

/**
 * 最近开盘的楼盘
 */
public class LatestBean {
    /**
     * id is a String here, unlike the int ids of the news and shop beans, so compare it with
     * equals rather than ==.
     */
    private String id;
    private String cover_image;
    private String project_name;
    private String project_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_info() {
        return project_info;
    }

    public void setProject_info(String project_info) {
        this.project_info = project_info;
    }
}
