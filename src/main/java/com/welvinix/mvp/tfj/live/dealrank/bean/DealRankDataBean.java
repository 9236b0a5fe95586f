package com.welvinix.mvp.tfj.live.dealrank.bean;

import java.util.List;

/**
 * Deal ranking of a live room: total amount, deal count and the ranked rows.
 */
public class DealRankDataBean {

    private String total_money;
    private int count;
    private List<DealRankBean> list;

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DealRankBean> getList() {
        return list;
    }

    public void setList(List<DealRankBean> list) {
        this.list = list;
    }
}
