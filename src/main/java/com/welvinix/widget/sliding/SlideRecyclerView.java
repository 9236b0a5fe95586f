/*
 * Lets a list row slide left to reveal its menu by scrolling the row's own content. On DOWN,
 * onInterceptTouchEvent records the start point, closes any other open row and picks the touched
 * row and its menu width. Once a mostly horizontal move passes the touch slop, the gesture is
 * taken over. onTouchEvent then moves the row with scrollTo, clamped to 0..menuWidth. On release
 * the row snaps open or shut through the Scroller, which computeScroll steps frame by frame.
 * flingView, sliding, lastX and the velocity tracker are shared between the two touch methods.
 */
package com.welvinix.widget.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list whose rows can be swiped left to reveal a menu. A row's root is a horizontal
 * ViewGroup: its first child fills the row, the children after it (buttons of fixed width, laid
 * out beyond the right edge) form the menu. One row is open at a time; touching another row
 * closes it.
 */
public class SlideRecyclerView extends RecyclerView {
    /**
     * Horizontal speed in pixels per second above which a release opens or closes regardless of
     * how far the row has slid.
     */
    private static final int SNAP_VELOCITY = 600;

    private final int touchSlop;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    /** The row being swiped or left open. */
    private ViewGroup flingView;
    /**
     * Measured at each DOWN from the menu children's current laid-out widths. Zero means the row
     * cannot slide.
     */
    private int menuWidth;
    private float firstX;
    private float firstY;
    private float lastX;
    /**
     * True from the moment a horizontal drag is claimed until UP or CANCEL.
     */
    private boolean sliding;
    private boolean ifEnableSliding = true;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /** Turns swiping on or off; turning it off closes an open row. */
    public void setIfEnableSliding(boolean ifEnableSliding) {
        this.ifEnableSliding = ifEnableSliding;
        if (!ifEnableSliding) {
            closeMenu();
        }
    }

    /** Closes the open row at once. */
    public void closeMenu() {
        // Stopping the animation first keeps computeScroll from moving the row again after it is
        // reset to 0.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        if (flingView != null && flingView.getScrollX() != 0) {
            flingView.scrollTo(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!ifEnableSliding) {
            return super.onInterceptTouchEvent(e);
        }
        float x = e.getX();
        float y = e.getY();
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                firstX = lastX = x;
                firstY = y;
                View row = findChildViewUnder(x, y);
                // Touching another row, or empty space (a null row), closes the open row. Touching
                // the same row freezes its animation where it is, so the drag continues from
                // there.
                if (flingView != row) {
                    closeMenu();
                } else if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // Only a ViewGroup with a content child plus at least one menu child can slide.
                if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
                    flingView = (ViewGroup) row;
                    menuWidth = menuWidth(flingView);
                } else {
                    flingView = null;
                    menuWidth = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - firstX);
                float dy = Math.abs(y - firstY);
                // With a slop of 16 px, dx 30 and dy 10 is taken as a slide. dx 30 and dy 40 is
                // left to the list's vertical scroll.
                if (flingView != null && menuWidth > 0 && dx > touchSlop && dx > dy) {
                    sliding = true;
                    lastX = x;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
        }
        // DOWN and unclaimed moves still reach the list, so vertical scrolling and flings keep
        // working.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // When no child took the DOWN, the framework stops calling onInterceptTouchEvent and sends
        // MOVE events straight here, so the slide is detected again with the same test.
        if (!sliding && ifEnableSliding && flingView != null && menuWidth > 0
                && e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(e.getX() - firstX);
            float dy = Math.abs(e.getY() - firstY);
            if (dx > touchSlop && dx > dy) {
                sliding = true;
                lastX = e.getX();
            }
        }
        if (!sliding || flingView == null) {
            return super.onTouchEvent(e);
        }
        float x = e.getX();
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Going from lastX 300 to x 280 raises the scroll by 20 and reveals 20 px more of
                // the menu. The clamp stops the row at closed or fully open.
                int scrollX = flingView.getScrollX() + (int) (lastX - x);
                flingView.scrollTo(Math.max(0, Math.min(menuWidth, scrollX)), 0);
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, the same units as SNAP_VELOCITY. A negative value
                // means a leftward fling.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                int target;
                // -800 opens the row. A slow release of 300 with the row at 70 of a 120 px menu
                // also opens it, because 70 ≥ 60.
                if (velocityX < -SNAP_VELOCITY) {
                    target = menuWidth;
                } else if (velocityX > SNAP_VELOCITY) {
                    target = 0;
                } else {
                    target = flingView.getScrollX() >= menuWidth / 2 ? menuWidth : 0;
                }
                smoothScrollRow(target);
                sliding = false;
                releaseVelocity();
                break;
        }
        // The list does not scroll while a row is sliding.
        return true;
    }

    @Override
    public void computeScroll() {
        // While the snap animation runs, each frame moves the row to the Scroller's x, and
        // invalidate() asks for the next frame.
        if (scroller.computeScrollOffset() && flingView != null) {
            flingView.scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    private void smoothScrollRow(int targetX) {
        int startX = flingView.getScrollX();
        // A 200 ms animation from the current scroll to the target.
        scroller.startScroll(startX, 0, targetX - startX, 0, 200);
        invalidate();
    }

    private static int menuWidth(ViewGroup row) {
        int width = 0;
        // Starts at 1 to skip the content child. Menu children that are GONE take no width.
        for (int i = 1; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getWidth();
            }
        }
        return width;
    }

    private void obtainVelocity(MotionEvent e) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
    }

    /**
     * The tracker is recycled and set to null so the next gesture obtains a fresh one.
     */
    private void releaseVelocity() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
