// Stand-in for SmartRefreshLayout 1.x: a ViewGroup whose content child fills it. Pulling the content down at its
// top starts a refresh, pulling it up at its bottom starts a load-more (or autoRefresh()/autoLoadMore()); each
// calls its listener and shows a spinner until finishRefresh()/finishLoadMore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Fills the layout with its content child and shows a plain spinner over the content's top or
 * bottom edge while it is pulled, refreshing or loading more. Unlike the library, it finds pulls
 * only through onInterceptTouchEvent and onTouchEvent, with no nested scrolling, and never holds
 * the content open while a refresh runs.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float density;
    private View headerView;
    private View footerView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private float dragRate = 0.5f;
    private int reboundDuration = 300;
    private float headerHeight;
    private float footerHeight;
    private float headerMaxDragRate = 2f;
    private float footerMaxDragRate = 2f;
    private float headerTriggerRate = 1f;
    private float footerTriggerRate = 1f;
    private float downY;
    /** 1 while the header is pulled down, -1 while the footer is pulled up, 0 otherwise. */
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        density = getResources().getDisplayMetrics().density;
        headerHeight = 100 * density;
        footerHeight = 60 * density;
        // The default header and footer are a bare centred ProgressBar, unlike the library's,
        // which are animated views that react to the pull.
        headerView = spinner(context);
        footerView = spinner(context);
        addView(headerView);
        addView(footerView);
        updateIndicators();
    }

    private static View spinner(Context context) {
        FrameLayout frame = new FrameLayout(context);
        frame.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView.bringToFront();
        footerView.bringToFront();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView || child == footerView) {
                child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec((int) (child == headerView ? headerHeight : footerHeight),
                                MeasureSpec.EXACTLY));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView) {
                // The header sits inside the layout over the content's top edge and is shown or
                // hidden by updateIndicators, whereas the library places it above the content and
                // pulls it into view.
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            } else if (child == footerView) {
                child.layout(left, bottom - child.getMeasuredHeight(), left + child.getMeasuredWidth(), bottom);
            } else {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Follows a touch; returns whether this layout is dragging its header or footer. */
    private boolean track(MotionEvent event) {
        View content = content();
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && !refreshing && !loading && Math.abs(dy) > touchSlop) {
                    if (dy > 0 && enableRefresh && !canScroll(content, -1)) {
                        dragDirection = 1;
                    } else if (dy < 0 && enableLoadMore && !noMoreData && !canScroll(content, 1)) {
                        dragDirection = -1;
                    }
                }
                if (dragDirection != 0 && content != null) {
                    float max = dragDirection > 0 ? headerHeight * headerMaxDragRate : footerHeight * footerMaxDragRate;
                    content.setTranslationY(dragDirection * Math.min(max, Math.max(0, dragDirection * dy * dragRate)));
                    updateIndicators();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    int direction = dragDirection;
                    dragDirection = 0;
                    float pulled = content == null ? 0 : Math.abs(content.getTranslationY());
                    if (content != null) {
                        // The content springs back to rest even when this release starts a refresh
                        // or load-more, whereas the library holds it open by the header or footer
                        // height until finishRefresh or finishLoadMore.
                        content.animate().translationY(0).setDuration(reboundDuration).start();
                    }
                    boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                    if (up && direction > 0 && pulled >= headerHeight * headerTriggerRate) {
                        autoRefresh();
                    } else if (up && direction < 0 && pulled >= footerHeight * footerTriggerRate) {
                        autoLoadMore();
                    }
                    updateIndicators();
                    return true;
                }
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    private void updateIndicators() {
        headerView.setVisibility(refreshing || dragDirection > 0 ? VISIBLE : GONE);
        footerView.setVisibility(loading || dragDirection < 0 ? VISIBLE : GONE);
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        // Refreshing starts at once with the spinner shown, with no opening animation of the
        // header as in the library.
        refreshing = true;
        updateIndicators();
        // The listener is called on the next turn of the main loop, so one set right after this call is used.
        handler.post(() -> {
            if (refreshing && refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) {
            return false;
        }
        loading = true;
        updateIndicators();
        handler.post(() -> {
            if (loading && loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        updateIndicators();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        updateIndicators();
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (noMoreData) {
            finishLoadMore();
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        // Only the header's view is used, so it is never told of the pull, the release or the end
        // of a refresh, unlike the library, which calls its header at each of these.
        headerView = replace(headerView, header.getView());
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        footerView = replace(footerView, footer.getView());
        return this;
    }

    private View replace(View old, View view) {
        removeView(old);
        addView(view);
        updateIndicators();
        return view;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        // Only the first id is used, as a plain background on both spinners, whereas the library
        // passes all the colors to its header and footer.
        if (colorIds.length > 0) {
            int color = ContextCompat.getColor(getContext(), colorIds[0]);
            headerView.setBackgroundColor(color);
            footerView.setBackgroundColor(color);
        }
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        reboundDuration = duration;
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        headerHeight = dp * density;
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        footerHeight = dp * density;
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setFooterMaxDragRate(float rate) {
        footerMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setHeaderTriggerRate(float rate) {
        headerTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setFooterTriggerRate(float rate) {
        footerTriggerRate = rate;
        return this;
    }
}
