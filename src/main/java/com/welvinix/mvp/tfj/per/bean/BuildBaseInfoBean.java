/*
 * Holds one building project's basic record as a flat, serializable set of fields, each with a
 * plain getter and setter; nothing is computed or validated. Most values, including prices,
 * coordinates and dates, are kept as strings, while ids, type codes and flags are ints that read 0
 * until set. Field names keep snake_case, so accessor names follow them, as in getAvg_price.
 */
package com.welvinix.mvp.tfj.per.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes that id, and data serialized under the previous shape then fails to
 * deserialize with InvalidClassException.
 */
public class BuildBaseInfoBean implements Serializable{

    /**
     * id, premise_id and user_id are three independent ints; nothing here links them, and each
     * reads 0 until set, which cannot be told apart from a stored 0.
     */
    private int id;
    private int premise_id;
    private int user_id;
    private String project_name;
    /**
     * avg_price is text rather than a number, so a price arrives as a string such as "12000" and
     * has to be parsed before any arithmetic; a null or non-numeric value fails at that parse, not
     * here.
     */
    private String avg_price;
    private String service_phone;
    private String openings;
    private String developers;
    private String agency_company;
    /**
     * agency_type is a bare int code; this class defines no constants or range for it, so any int,
     * negatives included, is accepted and returned unchanged.
     */
    private int agency_type;
    private String project_leader;
    private String project_leader_phone;
    /**
     * lng and lat are strings too, so a value such as "116.4" stays text; the pair is written by
     * two separate setters, and nothing checks that both are present.
     */
    private String lng;
    private String lat;
    /**
     * province, city and area sit beside province_name, city_name and area_name below; the two
     * groups are set independently, so nothing keeps, for example, city and city_name in step.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * images, video and project_info are plain Strings here, whereas BuildIntroductionInfoBean
     * types the same three fields as Object.
     */
    private String images;
    /**
     * vr exists only in this bean; its accessors come first in the class, before getId.
     */
    private String  vr;
    private int property_type;
    /**
     * green_rate and plot_ratio are held as strings, whereas the neighbouring year_limit and
     * fit_up_type are ints that read 0 until set.
     */
    private String green_rate;
    private int year_limit;
    private int fit_up_type;
    private String plot_ratio;
    private int main_force_id;
    private String main_force;
    private String delivery_date;
    private String property_fee;
    private String property_company;
    private String opening_time;
    private String video;
    private String project_info;
    /**
     * down_payments and rewards are Strings in this bean but ints in BuildIntroductionInfoBean, so
     * copying a value between the two needs an explicit conversion.
     */
    private String down_payments;
    /**
     * fixed_min with fixed_max and ratio_min with ratio_max form min and max pairs, but each is
     * set on its own, and no code here checks that a min does not exceed its max.
     */
    private String  fixed_min;
    private String  fixed_max;
    private String ratio_min;
    private String ratio_max;
    private String rewards;
    private String scheme;
    private String jy_time;
    /**
     * status and online_status are separate int fields; setting one leaves the other as it was.
     */
    private int status;
    private int online_status;
    private String show_active;
    private String label;
    /**
     * views is present only in this bean and stores whatever int it is given.
     */
    private int views;
    /**
     * created_at and updated_at are strings, but deleted_at is an int, so an unset deletion reads
     * 0 rather than null, and the three cannot be compared without conversion.
     */
    private String created_at;
    private String updated_at;
    private int deleted_at;
    private int topping;
    /**
     * delete is a legal Java identifier, so getDelete and setDelete compile; no code here ties it
     * to deleted_at.
     */
    private int  delete;
    private String province_name;//省名称
    private String city_name;//城市名称
    private String area_name;//区域名称

    public String getVr() {
        return vr;
    }

    /**
     * Like every setter in this class, it stores the argument unchanged, so null or empty strings
     * are kept and returned as they are.
     */
    public void setVr(String vr) {
        this.vr = vr;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPremise_id() {
        return premise_id;
    }

    public void setPremise_id(int premise_id) {
        this.premise_id = premise_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public String getOpenings() {
        return openings;
    }

    public void setOpenings(String openings) {
        this.openings = openings;
    }

    public String getDevelopers() {
        return developers;
    }

    public void setDevelopers(String developers) {
        this.developers = developers;
    }

    public String getAgency_company() {
        return agency_company;
    }

    public void setAgency_company(String agency_company) {
        this.agency_company = agency_company;
    }

    public int getAgency_type() {
        return agency_type;
    }

    public void setAgency_type(int agency_type) {
        this.agency_type = agency_type;
    }

    public String getProject_leader() {
        return project_leader;
    }

    public void setProject_leader(String project_leader) {
        this.project_leader = project_leader;
    }

    public String getProject_leader_phone() {
        return project_leader_phone;
    }

    public void setProject_leader_phone(String project_leader_phone) {
        this.project_leader_phone = project_leader_phone;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getProperty_type() {
        return property_type;
    }

    public void setProperty_type(int property_type) {
        this.property_type = property_type;
    }

    public String getGreen_rate() {
        return green_rate;
    }

    public void setGreen_rate(String green_rate) {
        this.green_rate = green_rate;
    }

    public int getYear_limit() {
        return year_limit;
    }

    public void setYear_limit(int year_limit) {
        this.year_limit = year_limit;
    }

    public int getFit_up_type() {
        return fit_up_type;
    }

    public void setFit_up_type(int fit_up_type) {
        this.fit_up_type = fit_up_type;
    }

    /**
     * getPlot_ratio is separated from setPlot_ratio by the fixed and ratio accessors; both still
     * read and write the same field.
     */
    public String getPlot_ratio() {
        return plot_ratio;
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

    public void setPlot_ratio(String plot_ratio) {
        this.plot_ratio = plot_ratio;
    }

    public int getMain_force_id() {
        return main_force_id;
    }

    public void setMain_force_id(int main_force_id) {
        this.main_force_id = main_force_id;
    }

    public String getMain_force() {
        return main_force;
    }

    public void setMain_force(String main_force) {
        this.main_force = main_force;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public String getProperty_fee() {
        return property_fee;
    }

    public void setProperty_fee(String property_fee) {
        this.property_fee = property_fee;
    }

    public String getProperty_company() {
        return property_company;
    }

    public void setProperty_company(String property_company) {
        this.property_company = property_company;
    }

    public String getOpening_time() {
        return opening_time;
    }

    public void setOpening_time(String opening_time) {
        this.opening_time = opening_time;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getProject_info() {
        return project_info;
    }

    public void setProject_info(String project_info) {
        this.project_info = project_info;
    }

    public String getDown_payments() {
        return down_payments;
    }

    public void setDown_payments(String down_payments) {
        this.down_payments = down_payments;
    }

    public String getRewards() {
        return rewards;
    }

    public void setRewards(String rewards) {
        this.rewards = rewards;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getJy_time() {
        return jy_time;
    }

    public void setJy_time(String jy_time) {
        this.jy_time = jy_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOnline_status() {
        return online_status;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public String getShow_active() {
        return show_active;
    }

    public void setShow_active(String show_active) {
        this.show_active = show_active;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(int deleted_at) {
        this.deleted_at = deleted_at;
    }

    public int getTopping() {
        return topping;
    }

    public void setTopping(int topping) {
        this.topping = topping;
    }

    public int getDelete() {
        return delete;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    /**
     * Returns the stored name string as set; it is not derived from province.
     */
    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
