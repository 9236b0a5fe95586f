/*
 * Holds one room row of a building as plain values with no logic. It has ids, layout numbers,
 * status, price and acreage as text, and the pre-close flag with the user who set it. It overlaps
 * RoomDataBean in id, room, chamber, hall, toilet, status, price and acreage. Only this class
 * carries premiseid and the pre-close pair.
 */
package com.welvinix.mvp.tfj.per.edit.bean;

/**
 * One room of a building (premise/info). pre_tran 1 = pre-closed, by user pre_tran_er.
 */
public class RoomListBean {

    private int id;
    private int premiseid;
    private int room;
    private int chamber;
    private int hall;
    private int toilet;
    private int status;
    private int pre_tran;
    /**
     * An int like UserInfo.user_id, so the two compare directly. It reads 0 when unset, and the
     * class comment ties it only to pre_tran 1.
     */
    private int pre_tran_er;
    private String price;
    private String acreage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPremiseid() {
        return premiseid;
    }

    public void setPremiseid(int premiseid) {
        this.premiseid = premiseid;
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

    public int getPre_tran() {
        return pre_tran;
    }

    public void setPre_tran(int pre_tran) {
        this.pre_tran = pre_tran;
    }

    public int getPre_tran_er() {
        return pre_tran_er;
    }

    public void setPre_tran_er(int pre_tran_er) {
        this.pre_tran_er = pre_tran_er;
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
}
