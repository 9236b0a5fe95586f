/*
 * Holds a price string next to a list of VisitRecordBean items, exposed only through plain getters
 * and setters with no checks.
 */
package com.welvinix.mvp.tfj.per.edit.visitrecord.bean;

import java.util.List;

/**
 * Jp/getBeforeActionMsg: the price of a full number and the records.
 */
public class VisitRecordDataBean {

    /**
     * Kept as a String, so no number parsing or rounding happens in this class.
     */
    private String pay_price;
    private List<VisitRecordBean> list;

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public List<VisitRecordBean> getList() {
        return list;
    }

    public void setList(List<VisitRecordBean> list) {
        this.list = list;
    }
}
