/*
 * Holds one system message's text and create_time, both strings kept as received, with no parsing
 * or formatting here.
 */
package com.welvinix.mvp.tfj.msg.bean;

/**
 * One system message.
 */
public class SysMsgBean {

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
