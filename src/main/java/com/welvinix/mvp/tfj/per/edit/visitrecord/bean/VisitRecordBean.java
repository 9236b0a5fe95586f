/*
 * Holds one visitor record: id, status, mobile, creation time and content. status is an int, so a
 * record parsed without it reads 0, the unpaid state. Code that shows the full mobile should
 * therefore check status first.
 */
package com.welvinix.mvp.tfj.per.edit.visitrecord.bean;

/**
 * One visitor record; status 0 = the full number is not paid for yet.
 */
public class VisitRecordBean {

    private int id;
    private int status;
    private String mobile;
    private String created_at;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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
}
