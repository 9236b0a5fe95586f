/*
 * Holds one verification step, built in code, that stays fixed after construction.
 */
package com.welvinix.mvp.tfj.center.verify.bean;

/**
 * One numbered step of the verification process.
 */
public class ConfirmBean {

    private int index;
    private String title;
    private String content;

    /**
     * index gives the step's number in the list, such as 1 for the first step.
     */
    public ConfirmBean(int index, String title, String content) {
        this.index = index;
        this.title = title;
        this.content = content;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
