/*
 * Holds one article's detail: id, title, num, create_time and content, each through plain
 * accessors.
 */
package com.welvinix.mvp.tfj.home.news.bean;

/**
 * 资讯详情，content 为 HTML
 */
public class NewDetailBean {
    private int id;
    private String title;
    /**
     * num is an int and reads 0 when absent.
     */
    private int num;
    /**
     * create_time is kept as the string received, and no date parsing happens here.
     */
    private String create_time;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
