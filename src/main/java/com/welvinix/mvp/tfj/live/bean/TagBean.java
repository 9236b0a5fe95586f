/*
 * Holds one tab name, fixed by the constructor; there is no setter.
 */
package com.welvinix.mvp.tfj.live.bean;

/**
 * A tab label.
 */
public class TagBean {

    private String name;

    public TagBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
