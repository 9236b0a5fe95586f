/*
 * Plain holder for one of the user's own dynamic posts. It repeats detail.bean.DongTaiBean's
 * fields plus id and type, but as a separate class, so a change to one is not seen in the other.
 */
package com.welvinix.mvp.tfj.detail.dongtai.bean;

/**
 * 我发布的楼盘动态；upload_type 1 图片，2 视频
 */
public class DongTaiListBean {
    /**
     * id and type read 0 when never set; type is a field of its own, apart from upload_type.
     */
    private int id;
    private int type;
    /**
     * 0 when unset, which is neither documented kind, so code branching on it needs a fallback.
     */
    private int upload_type;
    private String title;
    private String content;
    private String image;
    private String video;
    private String firstImg;
    /**
     * Kept as a string; no date parsing or formatting happens here.
     */
    private String created_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getFirstImg() {
        return firstImg;
    }

    public void setFirstImg(String firstImg) {
        this.firstImg = firstImg;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
