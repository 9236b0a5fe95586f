/*
 * Holds a headline's title and summary; both are plain strings, and no formatting is applied here.
 */
package com.welvinix.mvp.tfj.home.bean;

/**
 * 首页快讯
 */
public class NewsBannerBean {
    private String title;
    private String summary;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
