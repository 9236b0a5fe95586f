/*
 * Pairs a category title with its videos for one section of the video screen. The constructor
 * stores the given list itself, so later changes to that list show through this bean.
 */
package com.welvinix.mvp.tfj.per.edit.almumn.bean;

import java.util.List;

/**
 * One category of the video screen: its title and videos.
 */
public class VideoListBean {

    private String title;
    private List<VideoBean> videoBeans;

    public VideoListBean(String title, List<VideoBean> videoBeans) {
        this.title = title;
        this.videoBeans = videoBeans;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<VideoBean> getVideoBeans() {
        return videoBeans;
    }

    public void setVideoBeans(List<VideoBean> videoBeans) {
        this.videoBeans = videoBeans;
    }
}
