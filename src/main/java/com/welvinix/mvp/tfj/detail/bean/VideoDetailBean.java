/*
 * Pairs a category name with its videos for display. The one constructor is the only way to build
 * an instance, and it keeps both values as passed.
 */
package com.welvinix.mvp.tfj.detail.bean;

import com.welvinix.mvp.tfj.per.edit.almumn.bean.VideoBean;
import java.util.List;

/**
 * 一类楼盘视频：类别名和视频列表
 */
public class VideoDetailBean {
    private String name;
    /**
     * Holds the caller's list reference as is, so later edits to that list show up here.
     */
    private List<VideoBean> videoBeans;

    public VideoDetailBean(String name, List<VideoBean> videoBeans) {
        this.name = name;
        this.videoBeans = videoBeans;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<VideoBean> getVideoBeans() {
        return videoBeans;
    }

    public void setVideoBeans(List<VideoBean> videoBeans) {
        this.videoBeans = videoBeans;
    }
}
