/*
 * Plain holder for one dynamic post, with an int upload_type and six string fields.
 * DongTaiDataBean's nested DongTaiBean extends this class, so any field added or renamed here
 * changes that list item too.
 */
package com.welvinix.mvp.tfj.detail.bean;

/**
 * 楼盘动态；upload_type 1 图片，2 视频
 */
public class DongTaiBean {
    /**
     * Reads 0 when never set, which is neither of the two documented kinds, so readers branching
     * on it need a fallback.
     */
    private int upload_type;
    private String title;
    private String created_at;
    /**
     * image, firstImg and video are independent strings. Nothing here fills one from another or
     * enforces which one is set for a given upload_type.
     */
    private String image;
    private String firstImg;
    private String content;
    private String video;

    public int getUpload_type() {
        return upload_type;
    }

    public void setUpload_type(int upload_type) {
        this.upload_type = upload_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFirstImg() {
        return firstImg;
    }

    public void setFirstImg(String firstImg) {
        this.firstImg = firstImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
