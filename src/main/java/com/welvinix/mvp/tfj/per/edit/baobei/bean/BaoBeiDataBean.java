/*
 * Holds a list of BaoBeiListBean entries in reports, with plain get and set access.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.bean;

import java.util.List;

public class BaoBeiDataBean {

    List<BaoBeiListBean> reports;

    public List<BaoBeiListBean> getReports() {
        return reports;
    }

    public void setReports(List<BaoBeiListBean> reports) {
        this.reports = reports;
    }
}
