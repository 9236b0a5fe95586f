/*
 * Holds a shop's full record: identity and images, an address split into province, city, area and
 * street address, a summary, a phone, firm_imgs as one string, and its agents as nested BrokerBean
 * items. All values pass through plain accessors unchanged.
 */
package com.welvinix.mvp.tfj.home.shop.bean;

import java.util.List;

/**
 * 商家详情；firm_imgs 为逗号分隔的图片地址
 */
public class ShopDetailBean {
    /**
     * id is an int and reads 0 when absent.
     */
    private int id;
    private String name;
    /**
     * logo and business_img are two separate image fields, each returned as stored.
     */
    private String logo;
    private String business_img;
    /**
     * The address parts are stored separately, and nothing in this class joins them into one line.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    private String summary;
    private String mobile;
    /**
     * Nothing here splits firm_imgs. With String.split(","), "a.jpg,b.jpg" gives two entries, and
     * an empty string gives one empty entry, so a caller should skip blanks.
     */
    private String firm_imgs;
    /**
     * getBroker returns the stored list itself, or null when no agents were set.
     */
    private List<BrokerBean> broker;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBusiness_img() {
        return business_img;
    }

    public void setBusiness_img(String business_img) {
        this.business_img = business_img;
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

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFirm_imgs() {
        return firm_imgs;
    }

    public void setFirm_imgs(String firm_imgs) {
        this.firm_imgs = firm_imgs;
    }

    public List<BrokerBean> getBroker() {
        return broker;
    }

    public void setBroker(List<BrokerBean> broker) {
        this.broker = broker;
    }

    /**
     * 商家的经纪人
     */
    public static class BrokerBean {
        /**
         * One agent of the shop. It has two picture fields (head_img and avatarUrl) and two name
         * fields (name and realname), all kept side by side; which one is shown is left to the
         * caller.
         */
        private String name;
        private String head_img;
        private String avatarUrl;
        private String phone;
        /**
         * huanxin_username is kept as received and is not checked here.
         */
        private String huanxin_username;
        private String realname;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHuanxin_username() {
            return huanxin_username;
        }

        public void setHuanxin_username(String huanxin_username) {
            this.huanxin_username = huanxin_username;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }
}
