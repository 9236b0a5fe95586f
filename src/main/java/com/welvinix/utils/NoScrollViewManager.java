package com.welvinix.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A vertical list whose own scrolling can be turned off, e.g. when it sits inside a scrolling parent. */
public class NoScrollViewManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public NoScrollViewManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
