/*
 * Plain getter-and-setter holder for one advisor, with three int fields and five string fields.
 * Nothing is checked or derived.
 */
package com.welvinix.mvp.tfj.detail.bean;

/**
 * 置业顾问（楼盘详情与顾问列表的一行）
 */
public class AdvisorBean {
    /**
     * The int fields read 0 when never set, so 0 in apply_jg_id, type or live_status cannot be
     * told apart from absent.
     */
    private int apply_jg_id;
    private int type;
    private int live_status;
    private String name;
    private String head_img;
    private String phone;
    private String huanxin_username;
    /**
     * The String fields start as null rather than empty; callers showing them must handle null.
     */
    private String realname;

    public int getApply_jg_id() {
        return apply_jg_id;
    }

    public void setApply_jg_id(int apply_jg_id) {
        this.apply_jg_id = apply_jg_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHuanxin_username() {
        return huanxin_username;
    }

    public void setHuanxin_username(String huanxin_username) {
        this.huanxin_username = huanxin_username;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
