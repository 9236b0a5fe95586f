/*
 * Holds the same building record as BuildItemBean with img and name added, and implements
 * Serializable so it can be written with Java serialization, for example as the data part of
 * BuildInfoBean. Fields are plain and unchecked: getters return them as stored and setters
 * overwrite them without conversion.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.bean;

import java.io.Serializable;
import java.util.List;

public class BuildListBean implements Serializable {
    private int building;//楼栋数量
    /**
     * This reads 0 on a bean whose value was never set, which matches the first listed code.
     */
    private int delete;//删除状态，0正常，1删除
    private String entry_time;
    private int floor;//每栋楼层
    /**
     * The ids are comma-separated but never split here, and this field and house_type_list are set
     * independently, so they can disagree.
     */
    private String house_type_ids;//户型id，逗号分隔
    /**
     * Java serialization of this bean succeeds only if the list instance and every element in it
     * are serializable too; a null list is fine.
     */
    private List<BuildHuXingBean> house_type_list;//该楼栋户型
    private String households;
    private int id;//楼栋id
    /**
     * img and name are plain strings, and nothing here checks them for null or empty values.
     */
    private String img;
    private String name;
    private int onsale;//发售
    private String opening_time;//开售时间
    private int periods;//期/号
    private int pid;//小区id
    private int sold;//已售
    private String spx;
    private String spy;
    /**
     * status and delete are separate ints, so a record can carry any pair of values; nothing here
     * enforces a combination.
     */
    private int status;//审核状态 0待审核，1正常，2驳回
    private int unit_count;
    private int user_id;//提交用户id
    /**
     * waitsale, onsale and sold are set independently, and nothing here keeps them summing to any
     * total.
     */
    private int waitsale;//待售

    /**
     * Hands out the list stored in the bean, not a copy.
     */
    public List<BuildHuXingBean> getHouse_type_list() {
        return house_type_list;
    }

    public void setHouse_type_list(List<BuildHuXingBean> house_type_list) {
        this.house_type_list = house_type_list;
    }

    public int getId() {
        return id;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getBuilding() {
        return building;
    }

    public void setBuilding(int building) {
        this.building = building;
    }

    public int getWaitsale() {
        return waitsale;
    }

    public void setWaitsale(int waitsale) {
        this.waitsale = waitsale;
    }

    public int getOnsale() {
        return onsale;
    }

    public void setOnsale(int onsale) {
        this.onsale = onsale;
    }

    public int getSold() {
        return sold;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    public String getSpx() {
        return spx;
    }

    public void setSpx(String spx) {
        this.spx = spx;
    }

    public String getSpy() {
        return spy;
    }

    public void setSpy(String spy) {
        this.spy = spy;
    }

    public int getDelete() {
        return delete;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPeriods() {
        return periods;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }

    public int getUnit_count() {
        return unit_count;
    }

    public void setUnit_count(int unit_count) {
        this.unit_count = unit_count;
    }

    public String getHouseholds() {
        return households;
    }

    public void setHouseholds(String households) {
        this.households = households;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getOpening_time() {
        return opening_time;
    }

    public void setOpening_time(String opening_time) {
        this.opening_time = opening_time;
    }

    public String getEntry_time() {
        return entry_time;
    }

    public void setEntry_time(String entry_time) {
        this.entry_time = entry_time;
    }

    public String getHouse_type_ids() {
        return house_type_ids;
    }

    public void setHouse_type_ids(String house_type_ids) {
        this.house_type_ids = house_type_ids;
    }
}
