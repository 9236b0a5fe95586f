/*
 * Holds one bound withdrawal account: its kind, holder name, account and mobile number.
 */
package com.welvinix.mvp.tfj.center.share.bean;

/**
 * A withdrawal account bound to the user. type 0 is WeChat, any other type Alipay.
 */
public class BindStatusBean {

    /**
     * 0 means WeChat and any other value means Alipay; an absent field reads as 0, which is
     * WeChat.
     */
    private int type;
    private String name;
    private String account;
    private String mobile;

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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
