/*
 * Holds a building's videos as five lists of VideoBean, one per category: location, house type,
 * model room, sand table and surroundings. It is a plain holder with getters, setters and an
 * all-field constructor. Videos wraps one instance, and the presenter hands that wrapper to the
 * view inside a Result.
 */
package com.welvinix.mvp.tfj.per.edit.almumn.bean;

import java.util.List;

/**
 * 文件描述：楼盘视频bean
 */
public class BuildVideoInfoBean {

    /**
     * Any list may be null because the no-argument constructor leaves all five unset, and each
     * getter and setter works on the given list reference as is.
     */
    private List<VideoBean> location;
    private List<VideoBean> house_type;
    private List<VideoBean> model_room;
    private List<VideoBean> sand_table;
    private List<VideoBean> surroundings;

    public BuildVideoInfoBean() {
    }

    /**
     * Takes the lists in field order. All five share one type, so swapped arguments compile but
     * land in the wrong category.
     */
    public BuildVideoInfoBean(List<VideoBean> location, List<VideoBean> house_type, List<VideoBean> model_room, List<VideoBean> sand_table, List<VideoBean> surroundings) {
        this.location = location;
        this.house_type = house_type;
        this.model_room = model_room;
        this.sand_table = sand_table;
        this.surroundings = surroundings;
    }

    public List<VideoBean> getLocation() {
        return location;
    }

    public void setLocation(List<VideoBean> location) {
        this.location = location;
    }

    public List<VideoBean> getHouse_type() {
        return house_type;
    }

    public void setHouse_type(List<VideoBean> house_type) {
        this.house_type = house_type;
    }

    public List<VideoBean> getModel_room() {
        return model_room;
    }

    public void setModel_room(List<VideoBean> model_room) {
        this.model_room = model_room;
    }

    public List<VideoBean> getSand_table() {
        return sand_table;
    }

    public void setSand_table(List<VideoBean> sand_table) {
        this.sand_table = sand_table;
    }

    public List<VideoBean> getSurroundings() {
        return surroundings;
    }

    public void setSurroundings(List<VideoBean> surroundings) {
        this.surroundings = surroundings;
    }
}
