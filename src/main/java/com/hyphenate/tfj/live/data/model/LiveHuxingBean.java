package com.hyphenate.tfj.live.data.model;

/**
 * A house type of the building being shown live, as listed by premise/info. The anchor binds its
 * id to the live (live/bindHouseTypeId); a viewer pays the intention money for it.
 */
public class LiveHuxingBean {

    private String id;
    private String name;
    private String money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
