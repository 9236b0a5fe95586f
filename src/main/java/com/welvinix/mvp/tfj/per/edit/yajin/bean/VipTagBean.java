/*
 * Pairs a name with a description text, both plain Strings with getters and setters, no
 * validation, and either may be null.
 */
package com.welvinix.mvp.tfj.per.edit.yajin.bean;

/**
 * One perk of a deposit level.
 */
public class VipTagBean {

    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
