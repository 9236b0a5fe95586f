package com.welvinix.mvp.tfj.per.edit.checkstaff.bean;

/**
 * One period of the staff data filter: its name and the id sent as timetype.
 */
public class TimeTag {

    private String name;
    private String id;

    public TimeTag(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
