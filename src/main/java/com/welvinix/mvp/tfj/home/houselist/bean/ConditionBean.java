/*
 * Holds one filter option. The constructor used decides which fields are filled: name alone, name
 * with house_type, or name with a price_min/price_max pair. Every field the chosen constructor
 * skips stays null, or 0 for id.
 */
package com.welvinix.mvp.tfj.home.houselist.bean;

/**
 * 筛选条件：区域（id）、价格区间或户型（house_type）
 */
public class ConditionBean {
    /**
     * No constructor takes id, so it is set only through setId and reads 0 otherwise.
     */
    private int id;
    private String name;
    private String house_type;
    private String price_min;
    private String price_max;

    public ConditionBean() {
    }

    public ConditionBean(String name) {
        this.name = name;
    }

    public ConditionBean(String name, String house_type) {
        this.name = name;
        this.house_type = house_type;
    }

    /**
     * Both bounds stay strings and are not checked, so nothing here verifies that price_min is
     * below price_max.
     */
    public ConditionBean(String name, String price_min, String price_max) {
        this.name = name;
        this.price_min = price_min;
        this.price_max = price_max;
    }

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

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getPrice_min() {
        return price_min;
    }

    public void setPrice_min(String price_min) {
        this.price_min = price_min;
    }

    public String getPrice_max() {
        return price_max;
    }

    public void setPrice_max(String price_max) {
        this.price_max = price_max;
    }
}
