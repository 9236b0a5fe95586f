/*
 * Describes one property listing as a serializable bag of values with matching getters and
 * setters, and no logic of its own. Most values are strings, so prices, ranges, coordinates, area
 * and counts arrive as text and must be parsed by the caller. The exceptions are id and
 * browsing_records_id as int, and avg_price and distance as double, which read as 0 or 0.0 when
 * never set rather than null. No serialVersionUID is declared, so Java derives one from the class
 * shape, and adding or removing fields changes it.
 */
package com.welvinix.mvp.tfj.home.bean;

import java.io.Serializable;
import java.util.List;

public class HouseDataBean  implements Serializable {

    /**
     * id  : 楼盘id
     * project_name    : 楼盘名称
     * cover_image : 封面图
     * label   ：标签
     * images ： 图片
     * avg_price ：价格
     * main_force        : 主力价格
     * summary   ： 楼盘简介
     */

    private int id;
    /**
     * images is a single String, not a list; any splitting into several pictures is left to the
     * caller.
     */
    private String images;
    private String share_value;
    private String project_name;
    /**
     * avg_price is numeric while total_price and main_force are strings, so only this price can be
     * compared or sorted without parsing.
     */
    private double avg_price;
    private String main_force;
    private String total_price;
    private String summary;
    private String floor;
    private String label;
    /**
     * fixed_min and fixed_max, like ratio_min and ratio_max, are stored as independent strings;
     * nothing checks that min is not above max or that either is numeric.
     */
    private String fixed_min;
    private String fixed_max;
    private String ratio_min;
    private String ratio_max;
    /**
     * chamber and hall are text as well, so a room count such as 3 is held as the string "3".
     */
    private String chamber;
    private String hall;

    private String level;
    private String vr;
    private String acreage;
    /**
     * lat and lng are strings; distance is a separate double and is never computed from them here.
     */
    private String lat;
    private String lng;
    private String address;
    private double distance;
    /**
     * bm_look_id is a String while browsing_records_id is an int, so the two identifiers default
     * to null and 0 respectively.
     */
    private String bm_look_id;
    private int browsing_records_id;
    /**
     * Serializing an instance succeeds only if the list stored here and each LabelBean in it are
     * serializable.
     */
    private List<LabelBean> label_obj;

    private String cover_image;

    public String getShare_value() {
        return share_value;
    }

    public void setShare_value(String share_value) {
        this.share_value = share_value;
    }

    public String getChamber() {
        return chamber;
    }

    public void setChamber(String chamber) {
        this.chamber = chamber;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    /**
     * Returns 0.0 when no distance was set, which cannot be told apart from a real distance of
     * zero.
     */
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getBm_look_id() {
        return bm_look_id;
    }

    public void setBm_look_id(String bm_look_id) {
        this.bm_look_id = bm_look_id;
    }

    public int getBrowsing_records_id() {
        return browsing_records_id;
    }

    public void setBrowsing_records_id(int browsing_records_id) {
        this.browsing_records_id = browsing_records_id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getVr() {
        return vr;
    }

    public void setVr(String vr) {
        this.vr = vr;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<LabelBean> getLabel_obj() {
        return label_obj;
    }

    public void setLabel_obj(List<LabelBean> label_obj) {
        this.label_obj = label_obj;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    /**
     * Returns 0 for an instance whose id was never assigned.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * Returns 0.0 when unset, so a missing price and a price of zero look the same.
     */
    public double getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(double avg_price) {
        this.avg_price = avg_price;
    }

    public String getMain_force() {
        return main_force;
    }

    public void setMain_force(String main_force) {
        this.main_force = main_force;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFixed_min() {
        return fixed_min;
    }

    public void setFixed_min(String fixed_min) {
        this.fixed_min = fixed_min;
    }

    public String getFixed_max() {
        return fixed_max;
    }

    public void setFixed_max(String fixed_max) {
        this.fixed_max = fixed_max;
    }

    public String getRatio_min() {
        return ratio_min;
    }

    public void setRatio_min(String ratio_min) {
        this.ratio_min = ratio_min;
    }

    public String getRatio_max() {
        return ratio_max;
    }

    public void setRatio_max(String ratio_max) {
        this.ratio_max = ratio_max;
    }
}
