/*
 * Holds one shoot application: the contact's name and mobile as text, and two int flags for video
 * and VR. Both flags read 0 until set, which is not the wanted value 1.
 */
package com.welvinix.mvp.tfj.per.edit.caipan.bean;

/**
 * The 踩盘 shoot application: contact and the video and VR flags (1 = wanted).
 */
public class CaiPanInfo {

    private String username;
    private String mobile;
    private int video_type;
    private int vr_type;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getVideo_type() {
        return video_type;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }

    public int getVr_type() {
        return vr_type;
    }

    public void setVr_type(int vr_type) {
        this.vr_type = vr_type;
    }
}
