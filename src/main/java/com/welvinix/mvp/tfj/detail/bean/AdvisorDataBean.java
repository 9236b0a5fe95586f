/*
 * Holds one page of advisors in list beside count. count is kept on its own, so nothing here ties
 * it to list's size.
 */
package com.welvinix.mvp.tfj.detail.bean;

import java.util.List;

/**
 * 楼盘的置业顾问分页数据
 */
public class AdvisorDataBean {
    private List<AdvisorBean> list;
    private int count;

    public List<AdvisorBean> getList() {
        return list;
    }

    public void setList(List<AdvisorBean> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
