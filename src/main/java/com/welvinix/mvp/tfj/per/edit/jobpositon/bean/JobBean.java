/*
 * Holds one position with its id, name and staff count. count is an int, so a missing value reads
 * 0 rather than null.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.bean;

/**
 * One position and its staff count.
 */
public class JobBean {

    private int id;
    private int count;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
