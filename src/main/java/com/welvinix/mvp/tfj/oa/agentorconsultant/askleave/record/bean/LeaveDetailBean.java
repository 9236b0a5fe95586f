/*
 * Holds one leave request's detail as plain getters and setters with no checks, so any value, null
 * included, is stored and returned unchanged.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.bean;

/**
 * Detail of one leave request; type and state as in LeaveRecordBean, img an optional picture.
 */
public class LeaveDetailBean {

    private String nickname;
    /**
     * An unset type stays 0, which falls into the "other" case of the LeaveRecordBean mapping and
     * so reads as marriage.
     */
    private int type;
    /**
     * Start and end are kept as text. Nothing here parses the dates or checks their order, so end
     * may come before start.
     */
    private String start;
    private String end;
    private String content;
    private String img;
    /**
     * An unset state stays 0, which that mapping reads as pending.
     */
    private int state;
    /**
     * Field and accessor names keep the underscore, as in getCreate_time.
     */
    private String create_time;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
