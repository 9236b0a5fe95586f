/*
 * Wraps a list of LiveBean entries, stored and returned exactly as set.
 */
package com.welvinix.mvp.tfj.live.bean;

import java.util.List;

public class LiveDataBean {


    private List<LiveBean> entities;

    public List<LiveBean> getEntities() {
        return entities;
    }

    public void setEntities(List<LiveBean> entities) {
        this.entities = entities;
    }


}
