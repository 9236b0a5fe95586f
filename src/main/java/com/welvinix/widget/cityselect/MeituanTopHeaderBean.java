package com.welvinix.widget.cityselect;

/**
 * The top header of the city list (the located city), holding its text.
 */
public class MeituanTopHeaderBean {
    private String txt;

    public MeituanTopHeaderBean(String txt) {
        this.txt = txt;
    }

    public String getTxt() {
        return txt;
    }
}
