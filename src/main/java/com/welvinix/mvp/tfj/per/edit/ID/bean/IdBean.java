package com.welvinix.mvp.tfj.per.edit.ID.bean;

/**
 * The uploaded ID card images: front (face) and back.
 */
public class IdBean {

    private String face;
    private String back;

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }
}
