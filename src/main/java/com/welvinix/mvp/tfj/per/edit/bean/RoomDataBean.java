/*
 * Holds the editable fields of one room as plain values. It shares id, room, chamber, hall,
 * toilet, status, acreage and price with RoomListBean. It adds unit, floor, orientation and
 * type_id, and lacks the list's premiseid and pre-close fields. Converting between the two classes
 * means copying the shared fields one by one and filling the rest separately.
 */
package com.welvinix.mvp.tfj.per.edit.bean;

/**
 * The room answer of premise/info parsed by DevMvpService.getRoomInfo: the fields the room form
 * (room.addedit.VAddEditRoomActivity) edits.
 */
public class RoomDataBean {
    /**
     * id is an int while type_id is a string, so they can't be compared or passed interchangeably.
     */
    private int id;
    private int unit;
    private int floor;
    private int room;
    private int chamber;
    private int hall;
    private int toilet;
    private int status;
    /**
     * acreage and price are text, so the form shows them as received and any arithmetic needs
     * parsing. The int fields read 0 until set.
     */
    private String acreage;
    private String orientation;
    private String price;
    private String type_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
}
