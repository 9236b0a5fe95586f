/*
 * Holds one house type identifier string, read and written through a plain getter and setter.
 */
package com.welvinix.mvp.tfj.live.bean;

public class CheckHuXingBean {

    private String house_type_id;

    public String getHouse_type_id() {
        return house_type_id;
    }

    public void setHouse_type_id(String house_type_id) {
        this.house_type_id = house_type_id;
    }
}
