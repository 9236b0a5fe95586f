/*
 * Holds one client's detail parsed from JSON, including the follow history. The edit client screen
 * fills its form from it. There id, chamber, hall and toilet are turned into text, type picks a
 * type button by index, and willtype 2 picks shop.
 */
package com.welvinix.mvp.tfj.per.edit.clientmanage.bean;

import java.util.List;

/**
 * The detail of one client (Customer/getcustomer) with its follow history.
 */
public class ClientDetail {

    /**
     * Numeric here, while the form sends it back as text; an id that is never set reads 0.
     */
    private int id;
    /**
     * Room counts are ints, so a missing count reads 0 and the form shows "0" rather than an empty
     * box.
     */
    private int chamber;
    private int hall;
    private int toilet;
    private int willtype;
    /**
     * Used as an index into the form's three type buttons, so only 0 to 2 select one. willtype is
     * 2 for shop, and the form treats any other value as house.
     */
    private int type;
    private String name;
    private String mobile;
    private String source;
    private String mark;
    private String willvillage;
    private String willprice;
    private String willacreage;
    private String level;
    /**
     * The client's follow notes, each with content and a create time; the list stays null unless
     * set.
     */
    private List<FollowBean> follows;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChamber() {
        return chamber;
    }

    public void setChamber(int chamber) {
        this.chamber = chamber;
    }

    public int getHall() {
        return hall;
    }

    public void setHall(int hall) {
        this.hall = hall;
    }

    public int getToilet() {
        return toilet;
    }

    public void setToilet(int toilet) {
        this.toilet = toilet;
    }

    public int getWilltype() {
        return willtype;
    }

    public void setWilltype(int willtype) {
        this.willtype = willtype;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getWillvillage() {
        return willvillage;
    }

    public void setWillvillage(String willvillage) {
        this.willvillage = willvillage;
    }

    public String getWillprice() {
        return willprice;
    }

    public void setWillprice(String willprice) {
        this.willprice = willprice;
    }

    public String getWillacreage() {
        return willacreage;
    }

    public void setWillacreage(String willacreage) {
        this.willacreage = willacreage;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<FollowBean> getFollows() {
        return follows;
    }

    public void setFollows(List<FollowBean> follows) {
        this.follows = follows;
    }
}
