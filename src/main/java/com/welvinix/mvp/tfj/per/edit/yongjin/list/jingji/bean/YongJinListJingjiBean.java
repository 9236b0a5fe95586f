/*
 * Describes one application row: numeric id and status codes as ints, the price, project name and
 * last time as Strings, plus two fields that only the screen fills in. Nothing in the class links
 * the codes to each other or checks their values.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.list.jingji.bean;

/**
 * One commission application of the agent. ifConfirm and imageUrl are set by the list
 * (confirm chosen, voucher uploaded).
 */
public class YongJinListJingjiBean {

    /**
     * A numeric id, unlike ApplyPremiseBean, whose id is a String.
     */
    private int id;
    /**
     * The four int codes all default to 0 when not set, so 0 cannot tell "missing" apart from a
     * real code 0.
     */
    private int status;
    private int show_status;
    private int settlement_type;
    private int cash_pledge_status;
    /**
     * The price is a String, so no rounding or arithmetic happens here.
     */
    private String price;
    private String project_name;
    private String last_time;
    /**
     * Null until a voucher image is set on this object.
     */
    private String imageUrl;
    /**
     * False by default, so a freshly built item starts unconfirmed.
     */
    private boolean ifConfirm;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShow_status() {
        return show_status;
    }

    public void setShow_status(int show_status) {
        this.show_status = show_status;
    }

    public int getSettlement_type() {
        return settlement_type;
    }

    public void setSettlement_type(int settlement_type) {
        this.settlement_type = settlement_type;
    }

    public int getCash_pledge_status() {
        return cash_pledge_status;
    }

    public void setCash_pledge_status(int cash_pledge_status) {
        this.cash_pledge_status = cash_pledge_status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Named isIfConfirm after the JavaBeans pattern for a boolean field, so bean-aware tools see
     * the property as ifConfirm.
     */
    public boolean isIfConfirm() {
        return ifConfirm;
    }

    public void setIfConfirm(boolean ifConfirm) {
        this.ifConfirm = ifConfirm;
    }
}
