/*
 * Holds one label name. Because it implements Serializable, a label can be put into an Intent or
 * Bundle as a Serializable extra.
 */
package com.welvinix.mvp.tfj.home.bean;

import java.io.Serializable;

/**
 * 楼盘标签
 */
public class LabelBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
