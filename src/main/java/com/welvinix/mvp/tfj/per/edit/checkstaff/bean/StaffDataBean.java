/*
 * Carries a company name together with its staff, each a StaffBean that can also feed the store
 * manager picker.
 */
package com.welvinix.mvp.tfj.per.edit.checkstaff.bean;

import java.util.List;

/**
 * agent/getStaffList: the company name and its staff.
 */
public class StaffDataBean {

    private String name;
    private List<StaffBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<StaffBean> getList() {
        return list;
    }

    public void setList(List<StaffBean> list) {
        this.list = list;
    }
}
