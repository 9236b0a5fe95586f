/*
 * Describes one store as flat fields: the id and staff count as ints, and name, phone, manager and
 * location parts as Strings. There are getters and setters only, with no method combining or
 * checking values.
 */
package com.welvinix.mvp.tfj.per.shopmanage.bean;

/**
 * One store of company/getStoreList.
 */
public class ShopManageBean {

    /**
     * An int, so a missing id reads as 0.
     */
    private int id;
    /**
     * A plain count of agents; this class holds no agent list to check it against.
     */
    private int agent_num;
    private String name;
    private String mobile;
    private String managerName;
    /**
     * The region parts are kept apart from the street address; nothing here joins them, unlike
     * VAddEditAddrActivity, which concatenates its three names for display.
     */
    private String province;
    private String city;
    private String area;
    private String address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAgent_num() {
        return agent_num;
    }

    public void setAgent_num(int agent_num) {
        this.agent_num = agent_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
