package com.welvinix.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Tells a vertical list's scrolling apart: reached the top, reached the bottom, or moving up or down. */
public class OnVerticalScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(-1)) {
            onScrolledToTop();
        } else if (!recyclerView.canScrollVertically(1)) {
            onScrolledToBottom();
        } else if (dy < 0) {
            onScrolledUp();
        } else if (dy > 0) {
            onScrolledDown();
        }
    }

    /** The content moves down: the finger drags towards the bottom. */
    public void onScrolledUp() {
    }

    /** The content moves up: the finger drags towards the top. */
    public void onScrolledDown() {
    }

    public void onScrolledToTop() {
    }

    public void onScrolledToBottom() {
    }
}
