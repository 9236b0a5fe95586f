/*
 * Wraps the list of cities. getList returns the stored list as is, or null if it was never set.
 */
package com.welvinix.mvp.tfj.home.bean;

import java.util.List;

/**
 * 城市列表
 */
public class CityDataBean {
    private List<CityListBean> list;

    public List<CityListBean> getList() {
        return list;
    }

    public void setList(List<CityListBean> list) {
        this.list = list;
    }
}
