/*
 * Wraps one BuildListBean, a list of BuildHuXingBean and the sand_table string in a Serializable
 * holder with plain getters and setters; nothing is checked, so each part may be null until it is
 * set.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.bean;

import java.io.Serializable;
import java.util.List;

public class BuildInfoBean implements Serializable {
    private BuildListBean data;
    private List<BuildHuXingBean> list;
    private String sand_table;//楼盘沙盘展示链接

    public String getSand_table() {
        return sand_table;
    }

    public void setSand_table(String sand_table) {
        this.sand_table = sand_table;
    }

    public BuildListBean getData() {
        return data;
    }

    public void setData(BuildListBean data) {
        this.data = data;
    }

    public List<BuildHuXingBean> getList() {
        return list;
    }

    public void setList(List<BuildHuXingBean> list) {
        this.list = list;
    }
}
