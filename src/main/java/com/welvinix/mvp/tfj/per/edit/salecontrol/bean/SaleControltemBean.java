/*
 * Holds one room cell of the sale-control table as ints, plus acreage as a string. status and
 * pre_tran are independent fields, so a room can hold both values at once, and a view choosing a
 * look must decide which wins. Unset ints read 0, meaning neither sold nor pre-closed.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol.bean;

/**
 * One room of the sale-control table (agentman/datalist). status 2 = sold; pre_tran 1 = pre-closed.
 */
public class SaleControltemBean {

    /**
     * Room and unit are plain numbers, so a label such as unit 2 room 301 has to be built by the
     * caller.
     */
    private int room;
    private int unit;
    private int chamber;
    private int hall;
    private int toilet;
    private int status;
    private int pre_tran;
    private String acreage;

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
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

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }
}
