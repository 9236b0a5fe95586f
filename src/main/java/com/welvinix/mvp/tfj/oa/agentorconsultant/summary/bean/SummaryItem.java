/*
 * Holds one summary and its reply as plain fields with getters and setters, with no checks.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.summary.bean;

/**
 * One work summary with its reply (comment); imgs is a comma-joined list of picture urls.
 */
public class SummaryItem {

    /**
     * Stays 0 until set.
     */
    private int id;
    private String nickname;
    private String content;
    /**
     * One string, not a list. Callers split it, and null means it was never set.
     */
    private String imgs;
    /**
     * The reply text. It stays null until set.
     */
    private String comment;
    private String create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
