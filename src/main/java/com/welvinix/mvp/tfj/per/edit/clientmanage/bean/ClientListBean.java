/*
 * Holds one row of the client list as plain fields with getters and setters. Besides id, name,
 * mobile, level and the type codes, it carries the creation time, the latest follow time and its
 * description, plus realname, head_img and huanxin_username.
 */
package com.welvinix.mvp.tfj.per.edit.clientmanage.bean;

/**
 * One client of customer/customerlist.
 */
public class ClientListBean {

    /**
     * id, willtype and type are ints, so any of them missing from the source reads 0 instead of
     * null.
     */
    private int id;
    private int willtype;
    private int type;
    private String name;
    private String mobile;
    private String level;
    /**
     * Times are kept as text exactly as received; nothing here parses them, so sorting or
     * comparing rows by time needs parsing first.
     */
    private String create_time;
    private String follow_time;
    /**
     * Text of the latest follow, which may be null for a client never followed, so a display
     * should guard against that.
     */
    private String follow_desc;
    private String huanxin_username;
    private String realname;
    private String head_img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWilltype() {
        return willtype;
    }

    public void setWilltype(int willtype) {
        this.willtype = willtype;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getFollow_time() {
        return follow_time;
    }

    public void setFollow_time(String follow_time) {
        this.follow_time = follow_time;
    }

    public String getFollow_desc() {
        return follow_desc;
    }

    public void setFollow_desc(String follow_desc) {
        this.follow_desc = follow_desc;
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

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }
}
