/*
 * Serializable value holder with two strings, e_name and ch_name, and an int resId. It can be
 * filled through the three-argument constructor or through the setters after the no-argument
 * constructor.
 */
package com.welvinix.mvp.tfj.center.verify.bean;

import java.io.Serializable;

public class VerifyBean implements Serializable {
    private String e_name;
    private String ch_name;
    private int resId;
    /**
     * Leaves both strings null and resId at 0 until the setters are called.
     */
    public VerifyBean(){};

    public VerifyBean(String e_name,String ch_name,int resId){
        this.e_name=e_name;
        this.ch_name=ch_name;
        this.resId=resId;
    }

    public String getE_name() {
        return e_name;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public String getCh_name() {
        return ch_name;
    }

    public void setCh_name(String ch_name) {
        this.ch_name = ch_name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
