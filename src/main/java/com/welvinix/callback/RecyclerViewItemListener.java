package com.welvinix.callback;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Follows how much of each row of a list is on screen. onItemVisiblePercentChanged gets a row's
 * visible share (0 to 1) when it has changed by at least percentStep points of 100 since last
 * reported; onScrollState gets each new scroll state of the list.
 */
public abstract class RecyclerViewItemListener extends RecyclerView.OnScrollListener {
    private final int percentStep;
    private final SparseIntArray reported = new SparseIntArray();
    private final Rect visible = new Rect();

    public RecyclerViewItemListener(int percentStep) {
        this.percentStep = Math.max(1, percentStep);
    }

    public abstract void onItemVisiblePercentChanged(int position, float percentVisible);

    public abstract void onScrollState(int state);

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        onScrollState(newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || child.getHeight() == 0) {
                continue;
            }
            int percent = child.getLocalVisibleRect(visible) ? visible.height() * 100 / child.getHeight() : 0;
            int last = reported.get(position, -1);
            if (last == -1 || Math.abs(percent - last) >= percentStep) {
                reported.put(position, percent);
                onItemVisiblePercentChanged(position, percent / 100f);
            }
        }
    }
}
