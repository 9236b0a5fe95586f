// Stand-in for ScrollLayout: a FrameLayout whose content is a panel that slides up and down over the screen and
// settles in one of three states: OPENED (its top minOffset below the layout's top), CLOSED (maxOffset of it shown
// at the bottom) or EXIT (exitOffset shown). Dragging moves it when draggable; the listener hears the progress,
// each settled state and the scrolling of a ContentRecyclerView inside it.
package com.yinglan.scrolllayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXIT, OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        /** 1 when opened, 0 when closed, below 0 on the way from closed to exit (-1 at exit). */
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }

    private final int touchSlop;
    private int minOffset;
    private int maxOffset;
    private int exitOffset;
    private boolean supportExit;
    private boolean allowHorizontalScroll;
    private boolean draggable = true;
    private Status status = Status.CLOSED;
    private OnScrollChangedListener listener;
    private ValueAnimator animator;
    private float downX;
    private float downY;
    private int downScrollY;
    private boolean dragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    public void setIsSupportExit(boolean isSupportExit) {
        supportExit = isSupportExit;
    }

    public void setAllowHorizontalScroll(boolean allowHorizontalScroll) {
        this.allowHorizontalScroll = allowHorizontalScroll;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public Status getCurrentStatus() {
        return status;
    }

    /** The scrollY that shows the panel in the state (the panel's top is at -scrollY). */
    private int scrollYOf(Status s) {
        return s == Status.OPENED ? -minOffset : -(getHeight() - (s == Status.CLOSED ? maxOffset : exitOffset));
    }

    public void setToOpen() {
        setTo(Status.OPENED);
    }

    public void setToExit() {
        setTo(Status.EXIT);
    }

    private void setTo(Status s) {
        stop();
        status = s;
        scrollTo(0, scrollYOf(s));
    }

    public void scrollToOpen() {
        scrollToStatus(Status.OPENED);
    }

    public void scrollToClose() {
        scrollToStatus(Status.CLOSED);
    }

    public void scrollToExit() {
        scrollToStatus(Status.EXIT);
    }

    private void scrollToStatus(final Status s) {
        stop();
        animator = ValueAnimator.ofInt(getScrollY(), scrollYOf(s)).setDuration(300);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    status = s;
                    if (listener != null) {
                        listener.onScrollFinished(s);
                    }
                }
            }
        });
        animator.start();
    }

    private void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void moveTo(int y) {
        scrollTo(0, y);
        if (listener != null) {
            int opened = scrollYOf(Status.OPENED);
            int closed = scrollYOf(Status.CLOSED);
            int exit = scrollYOf(Status.EXIT);
            float progress = y >= closed ? (float) (y - closed) / Math.max(1, opened - closed)
                    : -(float) (closed - y) / Math.max(1, closed - exit);
            listener.onScrollProgressChanged(progress);
        }
    }

    public void onContentScrolled(int top) {
        if (listener != null) {
            listener.onChildScroll(top);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (animator == null) {
            scrollTo(0, scrollYOf(status));
        }
    }

    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == VISIBLE && canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downScrollY = getScrollY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (draggable && !dragging && Math.abs(dy) > touchSlop
                        && !(allowHorizontalScroll && Math.abs(dx) > Math.abs(dy))
                        && (status != Status.OPENED || (dy > 0 && !canScrollUp(this)))) {
                    stop();
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch above the panel's top is left to the views under this layout.
                return draggable && event.getY() >= -getScrollY();
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                int lowest = scrollYOf(supportExit ? Status.EXIT : Status.CLOSED);
                int y = (int) (downScrollY - (event.getY() - downY));
                moveTo(Math.max(lowest, Math.min(scrollYOf(Status.OPENED), y)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // On release this stub settles in whichever allowed state is nearest by scroll
                    // distance and ignores how fast the drag was, while the library's ScrollLayout
                    // also reads a fling and moves on to the next state in its direction.
                    Status nearest = Status.OPENED;
                    for (Status s : supportExit ? Status.values() : new Status[]{Status.OPENED, Status.CLOSED}) {
                        if (Math.abs(getScrollY() - scrollYOf(s)) < Math.abs(getScrollY() - scrollYOf(nearest))) {
                            nearest = s;
                        }
                    }
                    scrollToStatus(nearest);
                }
                return true;
            default:
                return true;
        }
    }
}
