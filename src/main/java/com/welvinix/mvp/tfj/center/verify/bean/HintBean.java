package com.welvinix.mvp.tfj.center.verify.bean;

/**
 * A company or building offered as a hint while typing its name.
 */
public class HintBean {

    private int id;
    private String name;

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
}
