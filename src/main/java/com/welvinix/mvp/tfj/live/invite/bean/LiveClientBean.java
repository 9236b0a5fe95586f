/*
 * Holds one agent as returned for invitation and chat lists. It contains every field of
 * ShopDetailBean.BrokerBean, namely name, realname, two pictures, phone and huanxin_username. On
 * top of those it adds user_id, company_name and an int type. All values pass through plain
 * accessors.
 */
package com.welvinix.mvp.tfj.live.invite.bean;

/**
 * An agent that can be invited to a live room or contacted by chat.
 */
public class LiveClientBean {

    /**
     * user_id is a String, so compare it with equals and not as a number.
     */
    private String user_id;
    private String name;
    private String realname;
    private String company_name;
    /**
     * avatarUrl and head_img are two separate picture fields, and nothing here chooses between
     * them.
     */
    private String avatarUrl;
    private String head_img;
    private String phone;
    private String huanxin_username;
    /**
     * type is an int and reads 0 when absent; its values are not interpreted here.
     */
    private int type;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
