/*
 * Holds one reminder as three strings with getters and setters.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.msg.bean;

/**
 * One work reminder; imgs is a comma-joined list of picture urls.
 */
public class MsgListBean {

    private String content;
    /**
     * Kept as one string, and callers split it on commas. An unset value is null.
     */
    private String imgs;
    private String create_time;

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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
