/*
 * Holds one live room for the list screens: ids, cover, title, money, the host's avatar and
 * nickname, a viewer count and a status. All values pass through plain accessors, and no method
 * here interprets them.
 */
package com.welvinix.mvp.tfj.live.bean;

/**
 * A live room in the lists: hx_live_id is the chat room id, live_status 1 means live now.
 */
public class LiveBean {

    /**
     * pid is an int and reads 0 when absent, while hx_live_id is a separate String identifier.
     */
    private int pid;
    private String hx_live_id;
    private String img;
    private String title;
    /**
     * money is a String here, while LiveRoomBean keeps money as a Double, so amounts must be
     * parsed before doing arithmetic on them.
     */
    private String money;
    private String head_img;
    private String nickname;
    /**
     * live_sum_people is an int count that reads 0 when unset.
     */
    private int live_sum_people;
    /**
     * Any value other than 1, including an unset 0, means the room is not live now.
     */
    private int live_status;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getHx_live_id() {
        return hx_live_id;
    }

    public void setHx_live_id(String hx_live_id) {
        this.hx_live_id = hx_live_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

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

    public int getLive_sum_people() {
        return live_sum_people;
    }

    public void setLive_sum_people(int live_sum_people) {
        this.live_sum_people = live_sum_people;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }
}
