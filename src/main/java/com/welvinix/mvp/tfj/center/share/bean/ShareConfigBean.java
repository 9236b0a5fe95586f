/*
 * Holds five share limits and values as strings, with plain getters and setters. Nothing is parsed
 * or checked here, so callers that need numbers must convert them and handle null or malformed
 * text themselves.
 */
package com.welvinix.mvp.tfj.center.share.bean;

public class ShareConfigBean {

    /**
     * Every field stays null until its setter runs, since no constructor or default value sets it.
     */
    private String user_share_top;
    private String user_share_value;
    private String user_share_num;
    private String share_num_top;
    private String share_value_top;

    public String getUser_share_value() {
        return user_share_value;
    }

    public void setUser_share_value(String user_share_value) {
        this.user_share_value = user_share_value;
    }

    public String getUser_share_num() {
        return user_share_num;
    }

    public void setUser_share_num(String user_share_num) {
        this.user_share_num = user_share_num;
    }

    public String getUser_share_top() {
        return user_share_top;
    }

    public void setUser_share_top(String user_share_top) {
        this.user_share_top = user_share_top;
    }


    public String getShare_num_top() {
        return share_num_top;
    }

    public void setShare_num_top(String share_num_top) {
        this.share_num_top = share_num_top;
    }

    public String getShare_value_top() {
        return share_value_top;
    }

    public void setShare_value_top(String share_value_top) {
        this.share_value_top = share_value_top;
    }

}
