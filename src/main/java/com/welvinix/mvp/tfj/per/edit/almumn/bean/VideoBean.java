package com.welvinix.mvp.tfj.per.edit.almumn.bean;

import android.graphics.Bitmap;

/**
 * One video: its cover image and url ("add" marks the add tile). bitmap is the local
 * thumbnail of a just uploaded video and is neither parsed nor written.
 */
public class VideoBean {

    private String firstImg;
    private String videoUrl;
    private transient Bitmap bitmap;

    public VideoBean() {
    }

    public VideoBean(String firstImg, String videoUrl) {
        this.firstImg = firstImg;
        this.videoUrl = videoUrl;
    }

    public VideoBean(String firstImg, String videoUrl, Bitmap bitmap) {
        this.firstImg = firstImg;
        this.videoUrl = videoUrl;
        this.bitmap = bitmap;
    }

    public String getFirstImg() {
        return firstImg;
    }

    public void setFirstImg(String firstImg) {
        this.firstImg = firstImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
