/*
 * Wraps one BuildVideoInfoBean in a videos field; the getVideos request delivers it inside a
 * Result.
 */
package com.welvinix.mvp.tfj.per.edit.almumn.bean;

public class Videos {

    private BuildVideoInfoBean videos;

    public BuildVideoInfoBean getVideos() {
        return videos;
    }

    public void setVideos(BuildVideoInfoBean videos) {
        this.videos = videos;
    }

}
