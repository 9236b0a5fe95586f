/*
 * Describes an app version. ver_code is an int that can be compared numerically, while ver,
 * content and url are strings kept as received.
 */
package com.welvinix.mvp.tfj.home.bean;

/**
 * 应用版本信息；state 1 为强制更新
 */
public class VersionBean {
    private int ver_code;
    private String ver;
    private String content;
    private String url;
    /**
     * Only the value 1 marks a forced update, so any other value, including an unset 0, does not.
     */
    private int state;

    public int getVer_code() {
        return ver_code;
    }

    public void setVer_code(int ver_code) {
        this.ver_code = ver_code;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
