/*
 * Serializable holder that pairs a user's default address with a goods info entry, read and
 * written only through plain getters and setters; neither field is checked for null.
 */
package com.welvinix.mvp.tfj.shop.bean;

import com.welvinix.mvp.tfj.shop.addr.bean.AddrBean;

import java.io.Serializable;

public class OrderConfirmBean implements Serializable {
    private AddrBean user_default_address;
    private GoodDetailBean.InfoBean info;

    public AddrBean getUser_default_address() {
        return user_default_address;
    }

    public void setUser_default_address(AddrBean user_default_address) {
        this.user_default_address = user_default_address;
    }

    public GoodDetailBean.InfoBean getInfo() {
        return info;
    }

    public void setInfo(GoodDetailBean.InfoBean info) {
        this.info = info;
    }
}
