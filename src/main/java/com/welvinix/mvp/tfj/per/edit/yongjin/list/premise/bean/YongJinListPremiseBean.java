/*
 * Holds one record with plain getters and setters and no logic: ints for ids and status-like
 * codes, strings for times, price, image and names. Nothing is validated or converted, so values
 * read back exactly as set, and fields never set stay at 0 or null.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.list.premise.bean;

public class YongJinListPremiseBean {

    private int id;
    private int premiseid;
    private String to_company;
    /**
     * create_time and last_time are kept as strings, so any date parsing or formatting is left to
     * the caller.
     */
    private String create_time;
    private int jieyong_type;
    private int is_auto;
    /**
     * status, appeal_status, cash_pledge_status and show_status are bare int codes, and their
     * setters do no range check; an unset one reads as 0.
     */
    private int status;
    private int appeal_status;
    private String appeal_desc;
    private String img;
    /**
     * price stays a String, so no rounding or number parsing happens here, and a null price stays
     * null.
     */
    private String price;
    private String name;
    private String last_time;
    private int cash_pledge_status;
    private String apply_name;  //申请者名字
    private int show_status;

    public String getApply_name() {
        return apply_name;
    }

    public int getShow_status() {
        return show_status;
    }

    public void setShow_status(int show_status) {
        this.show_status = show_status;
    }

    public void setApply_name(String apply_name) {
        this.apply_name = apply_name;
    }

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

    public String getTo_company() {
        return to_company;
    }

    public void setTo_company(String to_company) {
        this.to_company = to_company;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getJieyong_type() {
        return jieyong_type;
    }

    public void setJieyong_type(int jieyong_type) {
        this.jieyong_type = jieyong_type;
    }

    public int getIs_auto() {
        return is_auto;
    }

    public void setIs_auto(int is_auto) {
        this.is_auto = is_auto;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAppeal_status() {
        return appeal_status;
    }

    public void setAppeal_status(int appeal_status) {
        this.appeal_status = appeal_status;
    }

    public String getAppeal_desc() {
        return appeal_desc;
    }

    public void setAppeal_desc(String appeal_desc) {
        this.appeal_desc = appeal_desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the String field with the declared type Object, so callers that need text must cast
     * it or call toString; a null name stays null.
     */
    public Object getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public int getCash_pledge_status() {
        return cash_pledge_status;
    }

    public void setCash_pledge_status(int cash_pledge_status) {
        this.cash_pledge_status = cash_pledge_status;
    }
}
