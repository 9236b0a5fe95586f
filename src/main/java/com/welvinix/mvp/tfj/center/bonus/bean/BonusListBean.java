package com.welvinix.mvp.tfj.center.bonus.bean;

import java.util.List;

/**
 * One page of balance log entries.
 */
public class BonusListBean {

    private List<BonusBean> list;

    public List<BonusBean> getList() {
        return list;
    }

    public void setList(List<BonusBean> list) {
        this.list = list;
    }
}
