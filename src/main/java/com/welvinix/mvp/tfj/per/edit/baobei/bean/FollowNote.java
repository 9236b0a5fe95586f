/*
 * Holds one follow note of a report as its text and creation time, both plain strings.
 * BaoBeiDetail keeps these notes in its follownote list.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.bean;

/**
 * One follow note of a report.
 */
public class FollowNote {

    private String content;
    private String create_time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
