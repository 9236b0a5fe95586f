/*
 * Holds one record's creation time and brokerage amount, both kept as Strings with no parsing, so
 * formatting and sums are left to the caller.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.bean;

/**
 * One commission recharge or withdrawal record.
 */
public class YongJinRecord {

    private String created_at;
    private String brokerage;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }
}
