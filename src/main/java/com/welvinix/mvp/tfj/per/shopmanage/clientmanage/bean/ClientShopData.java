/*
 * Holds a staff list alongside a separate count.
 */
package com.welvinix.mvp.tfj.per.shopmanage.clientmanage.bean;

import java.util.List;

/**
 * company/getStoreAgents: the store's staff and their count.
 */
public class ClientShopData {

    private List<ClientShopBean> agents;
    /**
     * Set on its own and never checked against agents.size(), so the two can differ.
     */
    private int count;

    public List<ClientShopBean> getAgents() {
        return agents;
    }

    public void setAgents(List<ClientShopBean> agents) {
        this.agents = agents;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
