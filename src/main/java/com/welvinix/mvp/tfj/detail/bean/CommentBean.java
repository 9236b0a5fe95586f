/*
 * Plain holder for one comment's author, time, text and avatar, all as strings.
 */
package com.welvinix.mvp.tfj.detail.bean;

/**
 * 楼盘评价
 */
public class CommentBean {
    private String nickname;
    /**
     * created_at stays a string; no date parsing or formatting happens here.
     */
    private String created_at;
    private String content;
    private String head_img;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }
}
