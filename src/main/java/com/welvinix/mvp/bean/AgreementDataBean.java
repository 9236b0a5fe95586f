package com.welvinix.mvp.bean;

/**
 * Agreement text of one type (getfile/getfile), HTML shown in a web view.
 */
public class AgreementDataBean {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
