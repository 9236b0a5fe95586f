/*
 * Value holder tying a status tag to what that status shows, either a ready View or a layout
 * resource id.
 */
package com.welvinix.mvp.bean;

import android.view.View;

import androidx.annotation.LayoutRes;

public class PageStatus {

    private String statusTag;

    //状态View
    private View statusView;
    //状态布局ID
    @LayoutRes
    private int layoutId;

    /**
     * Leaves every field empty for the setters to fill.
     */
    public PageStatus() {
    }

    /**
     * Sets the layout id and leaves statusView null.
     */
    public PageStatus(String statusTag, int layoutId) {
        this.statusTag = statusTag;
        this.layoutId = layoutId;
    }

    /**
     * Sets the view and leaves layoutId at 0, which is never a valid resource id in Android.
     */
    public PageStatus(String statusTag, View statusView) {
        this.statusTag = statusTag;
        this.statusView = statusView;
    }

    /**
     * 获得状态标识
     *
     * @return
     */
    public String getStatusTag() {
        return statusTag;
    }

    public void setStatusTag(String statusTag) {
        this.statusTag = statusTag;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public View getStatusView() {
        return statusView;
    }

    public void setStatusView(View statusView) {
        this.statusView = statusView;
    }
}
