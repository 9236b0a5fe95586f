/*
 * Holds one room's detail as plain fields. Unit, room number, floor, status and the room counts
 * are ints, so an unsupplied value reads 0. orientation, price, acreage and house_type_img stay
 * strings as sent, so price and acreage need parsing before any arithmetic.
 */
package com.welvinix.mvp.tfj.per.edit.room.bean;

/**
 * The detail of one room (premise/info).
 */
public class RoomDetailBean {

    private int unit;
    private int room;
    /**
     * The floor is named floor_num here, while the room form reads getFloor from RoomDataBean, so
     * moving data between the two types needs the names mapped.
     */
    private int floor_num;
    private int status;
    private int chamber;
    private int hall;
    private int toilet;
    private String orientation;
    /**
     * Price is text, so an empty or non-numeric value passes through untouched; a sum or
     * comparison must parse it and handle failure.
     */
    private String price;
    private String acreage;
    private String house_type_img;

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public int getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(int floor_num) {
        this.floor_num = floor_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getHouse_type_img() {
        return house_type_img;
    }

    public void setHouse_type_img(String house_type_img) {
        this.house_type_img = house_type_img;
    }
}
