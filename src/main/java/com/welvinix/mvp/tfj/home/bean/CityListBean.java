/*
 * Holds one city with the same three fields as AreaCodeBean.ResultBean, but as a separate
 * top-level type. No method here parses center.
 */
package com.welvinix.mvp.tfj.home.bean;

/**
 * 城市：id、名称和中心点坐标（逗号分隔）
 */
public class CityListBean {
    private int id;
    private String name;
    private String center;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }
}
