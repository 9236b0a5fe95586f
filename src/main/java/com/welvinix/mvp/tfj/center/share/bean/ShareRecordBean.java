/*
 * Holds one share value claim as parsed from the server: nickname, value and time, all kept as
 * text.
 */
package com.welvinix.mvp.tfj.center.share.bean;

/**
 * One share value claim: who claimed how much and when.
 */
public class ShareRecordBean {

    private String nickname;
    /**
     * The claimed value stays as text, exactly as the server sends it.
     */
    private String share_value;
    private String created_at;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getShare_value() {
        return share_value;
    }

    public void setShare_value(String share_value) {
        this.share_value = share_value;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
