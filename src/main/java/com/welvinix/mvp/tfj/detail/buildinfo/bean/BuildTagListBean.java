/*
 * Pairs an id with a building number, both ints that read 0 when never set, so 0 cannot be told
 * apart from absent.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.bean;

/**
 * 楼栋标签：楼栋id和楼栋号
 */
public class BuildTagListBean {
    private int id;
    private int building;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBuilding() {
        return building;
    }

    public void setBuilding(int building) {
        this.building = building;
    }
}
