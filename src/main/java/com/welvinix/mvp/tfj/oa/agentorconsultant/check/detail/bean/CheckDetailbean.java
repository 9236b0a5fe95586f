/*
 * Holds the detail of one check-in as plain fields with getters and setters, including a list of
 * picture strings.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check.detail.bean;

import java.util.List;

/**
 * Detail of one field check-in: place, work type, remark and pictures.
 */
public class CheckDetailbean {

    private String address;
    /**
     * An int code with no mapping in this class. It stays 0 when unset.
     */
    private int worktype;
    private String content;
    /**
     * Null until set. The getter hands back the stored list itself, not a copy.
     */
    private List<String> imgs;
    private String create_time;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getWorktype() {
        return worktype;
    }

    public void setWorktype(int worktype) {
        this.worktype = worktype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
