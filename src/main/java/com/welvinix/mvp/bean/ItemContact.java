/*
 * Serializable contact row holding avatar, name, phone, user id, index letter, an optional id and
 * a check flag kept as a string.
 */
package com.welvinix.mvp.bean;

import java.io.Serializable;

public class ItemContact implements Serializable {

    private String id;
    private String avatar;
    private String name;
    private String phoneNum;
    private String userId;
    private String firstLetter;
    /**
     * Defaults to "0"; the no-arg and five-argument constructors keep it, while the longer ones
     * overwrite it with whatever is passed, null included.
     */
    private String ifCheck = "0";


    /**
     * Leaves id null; it is set only by the seven-argument constructor or setId.
     */
    public ItemContact(String avatar, String name, String phoneNum, String userId, String letter) {
        this.avatar = avatar;
        this.name = name;
        this.phoneNum = phoneNum;
        this.userId = userId;
        this.firstLetter = letter;
    }

    public ItemContact(String avatar, String name, String phoneNum, String userId, String letter, String ifCheck) {
        this.avatar = avatar;
        this.name = name;
        this.phoneNum = phoneNum;
        this.userId = userId;
        this.firstLetter = letter;
        this.ifCheck = ifCheck;
    }

    /**
     * All arguments are positional strings, with letter before id and ifCheck last, so swapped
     * arguments still compile.
     */
    public ItemContact(String avatar, String name, String phoneNum, String userId, String letter, String id, String ifCheck) {
        this.avatar = avatar;
        this.name = name;
        this.phoneNum = phoneNum;
        this.userId = userId;
        this.firstLetter = letter;
        this.id = id;
        this.ifCheck = ifCheck;
    }


    /**
     * Leaves every field null except ifCheck, which keeps "0"; the setters fill the rest.
     */
    public ItemContact() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(String ifCheck) {
        this.ifCheck = ifCheck;
    }
}
