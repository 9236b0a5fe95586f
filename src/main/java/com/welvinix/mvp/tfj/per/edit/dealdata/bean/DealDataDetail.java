/*
 * Carries one deal record from the detail request to the detail screen as a mutable bean. It has
 * one private field per value, each with a plain getter and setter that neither validates nor
 * converts. Ids, amounts and codes are ints that read 0 until set, while names, phones, times,
 * image references and money are Strings that stay null. The presenter hands it over inside a
 * Result, and the detail activity reads it in callBackDetail to fill its labels, payment-image
 * strip and status section.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata.bean;

/**
 * 成交数据详情
 */
public class DealDataDetail {
    private int id;
    private int premiseid;
    private int buildingid;
    private int houseid;
    /**
     * Shown after the client-name label; since the activity joins it to the label with +, a null
     * value appears as the text null.
     */
    private String customer;
    /**
     * Shown unformatted as the customer phone line.
     */
    private String customer_mobile;
    private int customerid;
    private int pay_type;
    /**
     * One String for all payment images; when it is non-empty the activity splits it with
     * SysUtils.joinArray into the list that feeds both the horizontal image strip and its preview,
     * and when it is null or empty both get an empty list.
     */
    private String pay_imgs;
    private int pay_first;
    private int pay_loan;
    private int pay_money;
    private int reporterid;
    private int reportid;
    private int delete;
    private int firmid;
    private int agentfirmid;
    private int agentid;
    /**
     * The activity tests only for 0: 0 hides ll_jieyong and picks the first status text in
     * common_red, while anything else shows it and picks the second text in mainColor. A response
     * without this value leaves the default 0, so the section stays hidden.
     */
    private int jieyong_type;
    /**
     * Displayed as the deal time exactly as received; nothing here parses it.
     */
    private String create_time;
    private String update_time;
    private int followid;
    private String name;
    private int audit;
    /**
     * A String, unlike the int pay_* amounts, so it must be parsed before any arithmetic.
     */
    private String money;
    /**
     * 0是手动销控，否则自动销控
     */
    private int is_auto;
    /**
     * 房间信息
     */
    private String room_info;

    /**
     * to_company, to_personnel and to_mobile fill the three *_belong labels of the activity.
     */
    private String to_company;
    private String mark;
    private String to_personnel;
    private String to_mobile;
    private String time;
    /**
     * One image reference, loaded into imageView_jieyong by LoadImageUni and reused as the source
     * of the preview opened by tapping that view.
     */
    private String jieyong_image;
    private String jieyong_time;
    /**
     * Shown on the first label of the screen.
     */
    private String project_name;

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

    public int getBuildingid() {
        return buildingid;
    }

    public void setBuildingid(int buildingid) {
        this.buildingid = buildingid;
    }

    public int getHouseid() {
        return houseid;
    }

    public void setHouseid(int houseid) {
        this.houseid = houseid;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getCustomer_mobile() {
        return customer_mobile;
    }

    public void setCustomer_mobile(String customer_mobile) {
        this.customer_mobile = customer_mobile;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_imgs() {
        return pay_imgs;
    }

    public void setPay_imgs(String pay_imgs) {
        this.pay_imgs = pay_imgs;
    }

    public int getPay_first() {
        return pay_first;
    }

    public void setPay_first(int pay_first) {
        this.pay_first = pay_first;
    }

    public int getPay_loan() {
        return pay_loan;
    }

    public void setPay_loan(int pay_loan) {
        this.pay_loan = pay_loan;
    }

    public int getPay_money() {
        return pay_money;
    }

    public void setPay_money(int pay_money) {
        this.pay_money = pay_money;
    }

    public int getReporterid() {
        return reporterid;
    }

    public void setReporterid(int reporterid) {
        this.reporterid = reporterid;
    }

    public int getReportid() {
        return reportid;
    }

    public void setReportid(int reportid) {
        this.reportid = reportid;
    }

    public int getDelete() {
        return delete;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public int getFirmid() {
        return firmid;
    }

    public void setFirmid(int firmid) {
        this.firmid = firmid;
    }

    public int getAgentfirmid() {
        return agentfirmid;
    }

    public void setAgentfirmid(int agentfirmid) {
        this.agentfirmid = agentfirmid;
    }

    public int getAgentid() {
        return agentid;
    }

    public void setAgentid(int agentid) {
        this.agentid = agentid;
    }

    public int getJieyong_type() {
        return jieyong_type;
    }

    public void setJieyong_type(int jieyong_type) {
        this.jieyong_type = jieyong_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getFollowid() {
        return followid;
    }

    public void setFollowid(int followid) {
        this.followid = followid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAudit() {
        return audit;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Compared only with 0 by the activity, so every non-zero value, negatives included, takes the
     * second type label.
     */
    public int getIs_auto() {
        return is_auto;
    }

    public void setIs_auto(int is_auto) {
        this.is_auto = is_auto;
    }

    public String getTo_company() {
        return to_company;
    }

    public void setTo_company(String to_company) {
        this.to_company = to_company;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getTo_personnel() {
        return to_personnel;
    }

    public void setTo_personnel(String to_personnel) {
        this.to_personnel = to_personnel;
    }

    public String getTo_mobile() {
        return to_mobile;
    }

    public void setTo_mobile(String to_mobile) {
        this.to_mobile = to_mobile;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getJieyong_image() {
        return jieyong_image;
    }

    public void setJieyong_image(String jieyong_image) {
        this.jieyong_image = jieyong_image;
    }

    public String getJieyong_time() {
        return jieyong_time;
    }

    public void setJieyong_time(String jieyong_time) {
        this.jieyong_time = jieyong_time;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * Read for the house-number line and returned as stored, with no trimming or default.
     */
    public String getRoom_info() {
        return room_info;
    }

    public void setRoom_info(String room_info) {
        this.room_info = room_info;
    }
}
