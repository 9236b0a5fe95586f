/*
 * Wraps the list of area filter options; getList returns null until setList is called.
 */
package com.welvinix.mvp.tfj.home.houselist.bean;

import java.util.List;

/**
 * 区域筛选条件列表
 */
public class ConditionDataBean {
    private List<ConditionBean> list;

    public List<ConditionBean> getList() {
        return list;
    }

    public void setList(List<ConditionBean> list) {
        this.list = list;
    }
}
