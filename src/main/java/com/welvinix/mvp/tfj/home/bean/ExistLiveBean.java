/*
 * Holds the running live stream as four plain fields with getters and setters and no logic.
 */
package com.welvinix.mvp.tfj.home.bean;

/**
 * 当前用户正在进行的直播
 */
public class ExistLiveBean {
    private String hx_live_id;
    private String img;
    private String title;
    /**
     * pid is an int and reads 0 when absent, while the three String fields read null.
     */
    private int pid;

    public String getHx_live_id() {
        return hx_live_id;
    }

    public void setHx_live_id(String hx_live_id) {
        this.hx_live_id = hx_live_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
