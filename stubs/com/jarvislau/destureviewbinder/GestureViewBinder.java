// Stand-in for GestureViewBinder: touches on a group view pinch-zoom (1x to 5x) and pan a target view inside it.
// One-finger events go to the OnScrollTargetListener; with setFullGroup(true) a target larger than the group is
// kept covering the group while panned.
package com.jarvislau.destureviewbinder;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

public class GestureViewBinder {

    public interface OnScaleListener {
        void onScale(float scale);
    }

    private final ViewGroup group;
    private final View target;
    private final ScaleGestureDetector scaleDetector;
    private final OnScrollTargetListener scrollListener;
    private OnScaleListener scaleListener;
    private boolean fullGroup;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public static GestureViewBinder bind(Context context, ViewGroup viewGroup, View targetView,
                                         OnScrollTargetListener onScrollTargetListener) {
        return new GestureViewBinder(context, viewGroup, targetView, onScrollTargetListener);
    }

    private GestureViewBinder(Context context, ViewGroup viewGroup, View targetView, OnScrollTargetListener listener) {
        group = viewGroup;
        target = targetView;
        scrollListener = listener;
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(5f, scale * detector.getScaleFactor()));
                target.setScaleX(scale);
                target.setScaleY(scale);
                panBy(0, 0);
                if (scaleListener != null) {
                    scaleListener.onScale(scale);
                }
                return true;
            }
        });
        group.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && group.getParent() != null) {
                // Keeps a scrolling parent from taking over the gesture.
                group.getParent().requestDisallowInterceptTouchEvent(true);
            }
            scaleDetector.onTouchEvent(event);
            boolean oneFinger = event.getPointerCount() == 1 && !scaleDetector.isInProgress();
            if (oneFinger && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                panBy(event.getX() - lastX, event.getY() - lastY);
            }
            lastX = event.getX();
            lastY = event.getY();
            if (oneFinger && scrollListener != null) {
                scrollListener.onScroll(event);
            }
            return true;
        });
    }

    /** Moves the target; with fullGroup a target larger than the group may not uncover the group's edges. */
    private void panBy(float dx, float dy) {
        target.setTranslationX(clamp(target.getTranslationX() + dx, target.getLeft(), target.getWidth(), group.getWidth()));
        target.setTranslationY(clamp(target.getTranslationY() + dy, target.getTop(), target.getHeight(), group.getHeight()));
    }

    private float clamp(float translation, int start, int size, int groupSize) {
        float scaled = size * scale;
        float max = (scaled - size) / 2 - start;
        float min = groupSize - scaled - start + (scaled - size) / 2;
        return fullGroup && min <= max ? Math.max(min, Math.min(max, translation)) : translation;
    }

    public void setFullGroup(boolean fullGroup) {
        this.fullGroup = fullGroup;
    }

    public void setOnScaleListener(OnScaleListener onScaleListener) {
        scaleListener = onScaleListener;
    }
}
