/*
 * Holds one staff member's id, name, phone and avatar address as four Strings with plain
 * accessors.
 */
package com.welvinix.mvp.tfj.per.shopmanage.clientmanage.bean;

/**
 * One staff member of a store.
 */
public class ClientShopBean {

    /**
     * A String id, so comparisons with int ids elsewhere need converting.
     */
    private String user_id;
    private String name;
    private String phone;
    /**
     * Kept as text; loading the image is left to whoever reads it.
     */
    private String avatarUrl;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
