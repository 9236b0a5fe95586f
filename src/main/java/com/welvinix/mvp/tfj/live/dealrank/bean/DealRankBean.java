/*
 * Holds one ranking row: a head_img, a nickname and the deal money as text.
 */
package com.welvinix.mvp.tfj.live.dealrank.bean;

/**
 * One row of the deal ranking of a live room.
 */
public class DealRankBean {

    private String head_img;
    private String nickname;
    /**
     * money is a String, so ranking rows by amount needs parsing; sorted as strings, "9" comes
     * after "10".
     */
    private String money;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
