/*
 * Holds one person's identity, contact and workplace details plus two int codes, as plain getters
 * and setters with no checks.
 */
package com.welvinix.mvp.tfj.oa.bean;

/**
 * A colleague or contact. status 0 means the contact request still waits for approval.
 */
public class SelectPersonBean {

    /**
     * Stays 0 until set.
     */
    private int user_id;
    /**
     * name and realname are separate fields, and neither is derived from the other.
     */
    private String name;
    private String realname;
    private String head_img;
    private String phone;
    private String position_name;
    private String store_name;
    /**
     * An unset status stays 0, which the class comment reads as still waiting, so a bean built
     * without a status looks pending.
     */
    private int status;
    /**
     * Has no mapping in this class and stays 0 when unset.
     */
    private int type;
    /**
     * Kept as its own field beside user_id. Nothing here links the two.
     */
    private String huanxin_username;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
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

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHuanxin_username() {
        return huanxin_username;
    }

    public void setHuanxin_username(String huanxin_username) {
        this.huanxin_username = huanxin_username;
    }
}
