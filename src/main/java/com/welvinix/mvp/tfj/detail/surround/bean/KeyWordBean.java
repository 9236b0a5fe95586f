/*
 * Holds one keyword name, set by the constructor and changeable later through setName.
 */
package com.welvinix.mvp.tfj.detail.surround.bean;

/**
 * 周边搜索关键词
 */
public class KeyWordBean {
    private String name;

    public KeyWordBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
