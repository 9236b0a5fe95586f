/*
 * Page base whose normal status view is a pull-to-refresh, load-more list.
 * PageStatusActivity.onCreate calls createNormalView, which inflates the refresh layout, passes
 * its fixed header, footer and main containers to optional hooks, gets the header, footer, adapter
 * and layout manager from the subclass, wires the list and configures the SmartRefreshLayout. Pull
 * gestures reach the onRefresh and onLoadMore callbacks a subclass must implement, which end the
 * animation with finishRefresh or finishLoadMore and may call setNoMoreData. Each later switch
 * back to the normal status starts another refresh through onStatusViewShow.
 */
package com.welvinix.mvp.base.template;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvinix.callback.RecyclerViewItemListener;
import com.welvinix.widget.PageStatusLayout;

public abstract class RefreshLoadMoreActivity extends PageStatusActivity implements OnRefreshListener,
        OnLoadMoreListener {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private FrameLayout pageFixedHeader;
    private FrameLayout pageFixedFooterContainer;
    private FrameLayout refreshFixedHeader;
    private FrameLayout mainContainer;
    private RefreshFooter loadMoreFooter;
    private RefreshHeader refreshHeader;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    @Override
    public View createNormalView(PageStatusLayout pageStatusLayout) {
        return createNormalRefreshView();
    }

    private View createNormalRefreshView() {
        // Inflated with no parent, so the layout_ attributes of its root are not turned into
        // layout params here; the pageStatusLayout argument of createNormalView is not used.
        View inflate = LayoutInflater.from(this).inflate(R.layout.refresh_and_load_more_layout, null);
        // The null checks here and for recyclerView only log; the code below uses both without
        // further checks, so both ids must exist in the inflated layout.
        smartRefreshLayout = inflate.findViewById(R.id.abt_page_refresh);
        if (smartRefreshLayout == null) {
            Log.i("hhy", "smartRefreshLayout==null");
        } else {
            Log.i("hhy", "smartRefreshLayout!=null");

        }
        recyclerView = inflate.findViewById(R.id.abt_page_recycler_view);
        pageFixedHeader = inflate.findViewById(R.id.abt_page_fixed_header);
        pageFixedFooterContainer = inflate.findViewById(R.id.abt_page_fixed_footer);
        refreshFixedHeader = inflate.findViewById(R.id.abt_page_refresh_fixed_header);
        mainContainer = inflate.findViewById(R.id.abt_refresh_main_container);
        // These hooks run before the factory methods, so the containers are already filled when
        // createRecyclerViewAdapter and createLayoutManager are called.
        createPageFixedHeader(pageFixedHeader);
        createPageFixedFooter(pageFixedFooterContainer);
        createRefreshFixedHeader(refreshFixedHeader);
        createCustomViewInRefreshMainContainer(mainContainer);
        // Header and footer must be created before initRefreshLayout, which reads these fields.
        loadMoreFooter = createLoadMoreFooter();
        refreshHeader = createRefreshHeader();
        adapter = createRecyclerViewAdapter();
        layoutManager = createLayoutManager();

        if (recyclerView == null) {
            Log.i("hhy", "recyclerView==null");

        } else {
            Log.i("hhy", "recyclerView!=null");
        }
        // Adapter and layout manager come straight from the subclass and are not null-checked.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        initRefreshLayout();
        // Both callbacks are empty, so this listener adds nothing beyond what
        // RecyclerViewItemListener does on its own.
        recyclerView.addOnScrollListener(new RecyclerViewItemListener(3) {
            @Override
            public void onItemVisiblePercentChanged(int position, float percentVisible) {

            }

            @Override
            public void onScrollState(int second) {

            }
        });
        // The inflated root is what PageStatusActivity registers for the normal status.
        return inflate;
    }

    /**
     * 添加自己的内容到主容器中
     *
     * @param mainContainer -直接在此容器中添加即可
     */
    public void createCustomViewInRefreshMainContainer(FrameLayout mainContainer) {

    }

    /**
     * 创建page固定头部
     *
     * @param pageFixedHeader - 直接在此View中添加即可
     */
    public void createPageFixedHeader(FrameLayout pageFixedHeader) {

    }

    /**
     * 创建page固定底部
     *
     * @param pageFixedHeader - 直接在此View中添加即可
     */
    public void createPageFixedFooter(FrameLayout pageFixedHeader) {

    }

    /**
     * 创建刷新区域的固定头部
     *
     * @param refreshFixedHeader - 直接在此View中添加即可
     */
    public void createRefreshFixedHeader(FrameLayout refreshFixedHeader) {

    }

    /**
     * 创建上拉加载的Footer
     *
     * @return
     */
    public RefreshFooter createLoadMoreFooter() {
        // Null keeps the library's default footer, since initRefreshLayout only sets non-null
        // ones; the same holds for createRefreshHeader.
        return null;
    }

    /**
     * 创建下拉刷新的Header
     *
     * @return
     */
    public RefreshHeader createRefreshHeader() {
        return null;
    }

    /**
     * 创建RecyclerView的Adapter
     *
     * @return
     */
    public abstract RecyclerView.Adapter createRecyclerViewAdapter();

    /**
     * 创建Recycler的LayoutManager
     *
     * @return
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * Whenever the normal status is shown again, for example showStatusError followed by
     * showStatusNormal, the list refreshes; the first show in onCreate happens before this
     * listener is set, so the first load relies on needAutoRefresh instead.
     */
    @Override
    public void onStatusViewShow(String statusTag, View statusView) {
        if (statusTag.equals(PageStatusActivity.PAGE_STATUS_NORMAL)) {
            this.refresh();
        }
    }

    /**
     * 默认创建后刷新一次
     *
     * @return
     */
    public boolean needAutoRefresh() {
        // Override to return false to skip the refresh that initRefreshLayout starts when the view
        // is built.
        return true;
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Starts the refresh animation from code; the work then reaches the subclass through
        // onRefresh, which must call finishRefresh to stop it.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Runs once from createNormalView, after the header, footer and list have been created.
     */
    private void initRefreshLayout() {
        if (refreshHeader != null) {
            smartRefreshLayout.setRefreshHeader(refreshHeader);
        }

        if (loadMoreFooter != null) {
            smartRefreshLayout.setRefreshFooter(loadMoreFooter);
        }

        // 设置header，footer的原生辅助颜色
        smartRefreshLayout.setPrimaryColorsId(android.R.color.white, android.R.color.white);

        // 设置拖动阻尼比率
        smartRefreshLayout.setDragRate(0.5f);
        // 设置header,footer弹回时间
        smartRefreshLayout.setReboundDuration(300);
        // 设置Header和Footer的高度
        smartRefreshLayout.setHeaderHeight(100f);
        // Heights are in dp: the header becomes 100 and the footer 50.
        smartRefreshLayout.setFooterHeight(50f);

        // 设置header,footer最大拖动倍数
        smartRefreshLayout.setHeaderMaxDragRate(2f);
        // With a max drag rate of 2 the header can be pulled to 200 and the footer to 100.
        smartRefreshLayout.setFooterMaxDragRate(2f);

        // 设置header和footer的触发阈值系数（1.0下拉和上拉一样高度触发）
        smartRefreshLayout.setHeaderTriggerRate(1f);
        // A trigger rate of 1 means release must happen at full height, 100 for the header and 50
        // for the footer; with the drag rate of 0.5 above, the finger travels about twice that, so
        // roughly 200 to start a refresh.
        smartRefreshLayout.setFooterTriggerRate(1f);

        smartRefreshLayout.setEnableRefresh(true);// 设置是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(true);// 设置是否启用上拉加载功能

        if (needAutoRefresh()) {
            smartRefreshLayout.autoRefresh();// 刷新一次
        }

        // Both listeners are this activity, so the abstract subclass has to supply onRefresh and
        // onLoadMore.
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
    }


    /**
     * Subclasses call these when their data request ends to stop the header or footer animation.
     */
    public void finishRefresh() {
        this.smartRefreshLayout.finishRefresh();
    }

    public void finishLoadMore() {
        this.smartRefreshLayout.finishLoadMore();
    }

    /**
     * True marks the list as fully loaded so the footer stops loading more; pass false to allow
     * loading again.
     */
    public void setNoMoreData(boolean noMoreData) {
        this.smartRefreshLayout.setNoMoreData(noMoreData);
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public FrameLayout getPageFixedHeader() {
        return pageFixedHeader;
    }

    public FrameLayout getRefreshFixedHeader() {
        return refreshFixedHeader;
    }

    public RefreshFooter getLoadMoreFooter() {
        return loadMoreFooter;
    }

    public RefreshHeader getRefreshHeader() {
        return refreshHeader;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }
}
