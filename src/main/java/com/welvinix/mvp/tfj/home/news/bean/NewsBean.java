/*
 * Holds one row of the news list. It shares id, title, create_time and num with NewDetailBean but
 * carries imgurl in place of content; a row is linked to its detail only by the id a caller passes
 * on.
 */
package com.welvinix.mvp.tfj.home.news.bean;

/**
 * 资讯列表的一条
 */
public class NewsBean {
    private int id;
    private String imgurl;
    private String title;
    private String create_time;
    private int num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
