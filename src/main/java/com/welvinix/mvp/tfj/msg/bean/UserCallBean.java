/*
 * Holds the chat user name together with the app user's nickname, head_img and type, each through
 * plain accessors.
 */
package com.welvinix.mvp.tfj.msg.bean;

/**
 * Answer of user/gethxinfo: the app user behind a chat user name.
 */
public class UserCallBean {
    private String huanxin_username;
    private String nickname;
    private String head_img;
    /**
     * type is an int and reads 0 when absent; nothing here interprets its values.
     */
    private int type;

    public String getHuanxin_username() {
        return huanxin_username;
    }

    public void setHuanxin_username(String huanxin_username) {
        this.huanxin_username = huanxin_username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
