/*
 * Shows one page status view at a time inside a full-size frame, picked by a status string. Each
 * status is registered once, either as a layout id or as a ready view, and stored as a PageStatus
 * in a map. Views are found among the children by a tag equal to the status string. The first show
 * of a status adds its view as a child, inflating it if needed, and later shows only toggle
 * visibility. The listener is told after each show and hide.
 */
package com.welvinix.widget;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.welvinix.callback.PageStatusChangeListener;
import com.welvinix.mvp.bean.PageStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PageStatusLayout extends FrameLayout {

    /**
     * Keyed by status string; the same string becomes the view tag, which is how findViewWithTag
     * locates a shown child.
     */
    private HashMap<String, PageStatus> statusMap = new HashMap<>();
    /**
     * Null until the first successful showStatusView; used to hide the previous status view.
     */
    private String currentStatus;
    private PageStatusChangeListener statusChangeListener;

    public PageStatusLayout(Context context) {
        super(context);
        initLayoutParams();
    }

    public PageStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutParams();
    }

    public PageStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutParams();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PageStatusLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayoutParams();
    }

    private void initLayoutParams() {
        // Default full-size params; a parent may replace them when it adds this layout.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 注册状态布局，通过layoutresId加入布局
     */
    public void registStatusView(@NonNull String status, @LayoutRes int layoutResId) {
        // The first registration for a status wins; later calls with the same status are ignored,
        // as in the View overload.
        if (!statusMap.containsKey(status)) statusMap.put(status, new PageStatus(status, layoutResId));
    }

    /**
     * 注册状态布局，直接加入View
     */
    public void registStatusView(@NonNull String status, @NonNull View view) {
        if (statusMap.containsKey(status)) return;
        // The tag must equal the status so showStatusView can find the view once added; the view
        // is not added here.
        view.setTag(status);
        statusMap.put(status, new PageStatus(status, view));
    }

    /**
     * 隐藏所有当前显示的分页状态布局
     */
    public void clearAllStatus() {
        Set<Map.Entry<String, PageStatus>> entries = statusMap.entrySet();
        for (Map.Entry<String, PageStatus> entry : entries) {
            // Only views already added as children are found, so statuses never shown are skipped;
            // currentStatus is left unchanged.
            View view = findViewWithTag(entry.getKey());
            if (view != null) view.setVisibility(GONE);
        }
    }

    /**
     * 显示状态布局，若没有设置该状态的布局则不显示
     */
    public void showStatusView(@NonNull String currentStatus) {

        // An unregistered status leaves the current view and currentStatus as they were.
        if (!statusMap.containsKey(currentStatus)) return;
        PageStatus pageStatus = statusMap.get(currentStatus);
        // Showing the current status again still hides it first, so the listener gets a hide and
        // then a show.
        if (!TextUtils.isEmpty(this.currentStatus)) {
            hideStatusView(this.currentStatus);
        }
        this.currentStatus = currentStatus;

        // A view added by an earlier show is reused, so it is never added twice.
        View statusView = findViewWithTag(currentStatus);
        if (statusView != null) {
            statusView.setVisibility(VISIBLE);
            if (statusChangeListener != null) statusChangeListener.onStatusViewShow(currentStatus, statusView);
            return;
        }
        statusView = pageStatus.getStatusView();
        if (statusView == null) {
            // attachToRoot is false so the view gets params from this layout but is added only by
            // addView below.
            statusView = LayoutInflater.from(getContext()).inflate(pageStatus.getLayoutId(), PageStatusLayout.this, false);
            statusView.setTag(pageStatus.getStatusTag());
            // Cached in PageStatus so the next lookup falls back to the same view.
            pageStatus.setStatusView(statusView);
        }
        statusView.setVisibility(VISIBLE);
        // Added last, so FrameLayout draws it above earlier children.
        addView(statusView);
        if (statusChangeListener != null) statusChangeListener.onStatusViewShow(currentStatus, statusView);
    }

    /**
     * 隐藏指定状态的分页
     */
    public void hideStatusView(@NonNull String status) {
        if (TextUtils.isEmpty(status)) return;
        // Matching is by equals on the tag, so any string equal to the status finds the view.
        View statusView = findViewWithTag(status);
        if (statusView != null) {
            statusView.setVisibility(GONE);
            if (statusChangeListener != null) statusChangeListener.onStatusViewHide(status, statusView);
        }
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    /**
     * 设置布局状态改变监听
     */
    public void setStatusViewChangeListener(PageStatusChangeListener statusChangeListener) {
        this.statusChangeListener = statusChangeListener;
    }

    public void release() {
        statusMap.clear();
        statusMap = null;
    }
}
