/*
 * Groups an amount, a title, a description and a list of VipTagBean perks, with no logic beyond
 * plain accessors.
 */
package com.welvinix.mvp.tfj.per.edit.yajin.bean;

import java.util.List;

/**
 * One deposit level: its price, title, text and perks.
 */
public class YanJinInfo {

    /**
     * The amount stays a String, so any formatting or arithmetic is up to the caller.
     */
    private String money;
    private String title;
    private String desc;
    /**
     * Stored and returned as given, never copied, so later changes to the caller's list show
     * through here.
     */
    private List<VipTagBean> tag_arr;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<VipTagBean> getTag_arr() {
        return tag_arr;
    }

    public void setTag_arr(List<VipTagBean> tag_arr) {
        this.tag_arr = tag_arr;
    }
}
