/*
 * Wraps one page of dynamic posts in list, which is null when never set.
 */
package com.welvinix.mvp.tfj.detail.dongtai.bean;

import java.util.List;

/**
 * 楼盘动态分页数据
 */
public class DongTaiDataBean {
    /**
     * Typed to the nested class, which adds nothing to its parent, so each item carries exactly
     * the parent's fields.
     */
    private List<DongTaiBean> list;

    public List<DongTaiBean> getList() {
        return list;
    }

    public void setList(List<DongTaiBean> list) {
        this.list = list;
    }

    /**
     * 动态列表中的一条
     */
    public static class DongTaiBean extends com.welvinix.mvp.tfj.detail.bean.DongTaiBean {
    }
}
