/*
 * Holds the room returned when a live stream is created: pid, id, owner, cover, name, status and
 * money. Only money is a boxed Double; every other field is a plain int or String.
 */
package com.welvinix.mvp.tfj.live.bean;

/**
 * The room created by live/createLive. With code -1, money is the amount still to pay.
 */
public class LiveRoomBean {

    private int pid;
    /**
     * id is a String, separate from the int pid; both identify the room, so keep them apart when
     * passing one on.
     */
    private String id;
    private String owner;
    private String cover;
    private String name;
    /**
     * status is a String, so compare it with equals rather than as a number.
     */
    private String status;
    /**
     * getMoney returns null when no amount was set, and unboxing that into a double throws
     * NullPointerException, so check it first.
     */
    private Double money;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }
}
