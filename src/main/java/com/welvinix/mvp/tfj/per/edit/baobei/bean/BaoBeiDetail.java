/*
 * Holds one report's detail as plain fields with no logic of their own. The client fields
 * username, usermobile, num, car_num, arrive_time and mark carry the same names the add form sends
 * to addBaoBei. project_name, name, phone, company and the follow fields come only from the detail
 * answer.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.bean;

import java.util.List;

/**
 * The detail of one report (agentman/detail): building, client, reporter, receiver and follow notes.
 */
public class BaoBeiDetail {

    private int premiseid;
    /**
     * num is an int here, though the add form sends it as text.
     */
    private int num;
    private String project_name;
    /**
     * The fixed and ratio bounds are kept as text pairs, so comparing or computing with them needs
     * parsing first. Either end may be null if unset.
     */
    private String fixed_min;
    private String fixed_max;
    private String ratio_min;
    private String ratio_max;
    private String username;
    private String usermobile;
    private String car_num;
    private String arrive_time;
    /**
     * create_time and arrive_time are strings, left in whatever format the answer uses.
     */
    private String create_time;
    private String mark;
    /**
     * In the add call, name carries the project name; here name is a separate field from
     * project_name, so don't use one in place of the other.
     */
    private String name;
    private String phone;
    private String company;
    /**
     * companyid and reporterid are strings while premiseid is an int, so comparing them with int
     * ids needs a conversion.
     */
    private String companyid;
    private String reporterid;
    private String followname;
    private String followphone;
    private String qrcode;
    /**
     * Null until set, so check it before iterating. Each FollowNote holds its text and creation
     * time.
     */
    private List<FollowNote> follownote;

    public int getPremiseid() {
        return premiseid;
    }

    public void setPremiseid(int premiseid) {
        this.premiseid = premiseid;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public String getCar_num() {
        return car_num;
    }

    public void setCar_num(String car_num) {
        this.car_num = car_num;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public void setArrive_time(String arrive_time) {
        this.arrive_time = arrive_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getReporterid() {
        return reporterid;
    }

    public void setReporterid(String reporterid) {
        this.reporterid = reporterid;
    }

    public String getFollowname() {
        return followname;
    }

    public void setFollowname(String followname) {
        this.followname = followname;
    }

    public String getFollowphone() {
        return followphone;
    }

    public void setFollowphone(String followphone) {
        this.followphone = followphone;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public List<FollowNote> getFollownote() {
        return follownote;
    }

    public void setFollownote(List<FollowNote> follownote) {
        this.follownote = follownote;
    }
}
