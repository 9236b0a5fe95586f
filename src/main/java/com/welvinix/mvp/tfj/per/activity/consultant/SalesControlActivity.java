/*
 * Shows a vertical list of sales-control rows under include_titlebar, with customer_add_layout
 * added over the list area. It leads to two screens. Tapping a row opens VRoomListActivity, and
 * tapping a row's btn_control_data button opens ControlDetailActivity, which in turn leads to
 * FinanceManageActivity. onCreate creates the presenter, calls initView and showStatusNormal, and
 * then loads a single default bean. mControlAdapter is set only in createRecyclerViewAdapter,
 * which the base template must have called during super.onCreate.
 */
package com.welvinix.mvp.tfj.per.activity.consultant;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.welvinix.mvp.base.template.RefreshLoadMoreActivity;
import com.welvinix.mvp.tfj.per.bean.SalesControlBean;
import com.welvinix.mvp.tfj.per.edit.room.VRoomListActivity;
import com.welvinix.mvp.tfj.per.presenter.SalesControlPresenter;
import com.welvinix.widget.PageStatusLayout;

import java.util.ArrayList;
import java.util.List;

public class SalesControlActivity extends RefreshLoadMoreActivity {
    private SalesControlAdapter mControlAdapter;
    private SalesControlPresenter controlPresenter;

    @Override
    public boolean needAutoRefresh() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Orientation 1 is vertical, and false keeps the normal order.
        return new LinearLayoutManager(this, 1, false);
    }

    @Override
    public RecyclerView.Adapter createRecyclerViewAdapter() {
        mControlAdapter = new SalesControlAdapter();
        return mControlAdapter;
    }

    @Override
    public void createTitleView(FrameLayout titleContainer) {
        LayoutInflater.from(this).inflate(R.layout.include_titlebar, titleContainer);
    }

    @Override
    public View createBadNetView(PageStatusLayout refreshLayout) {
        return null;
    }

    @Override
    public View createErrorView(PageStatusLayout refreshLayout) {
        return null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void createCustomViewInRefreshMainContainer(FrameLayout refreshListMainContainer) {
        // The super views go in first. customer_add_layout is added last, so the FrameLayout draws
        // it above them.
        super.createCustomViewInRefreshMainContainer(refreshListMainContainer);

        LayoutInflater.from(this).inflate(R.layout.customer_add_layout, refreshListMainContainer);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        controlPresenter = new SalesControlPresenter(this);
        controlPresenter.initView();
        showStatusNormal();
        // The list gets exactly one default bean, so it shows a single row.
        List<SalesControlBean> controlBeans = new ArrayList<>();
        controlBeans.add(new SalesControlBean());
        mControlAdapter.replaceData(controlBeans);
        // The position is ignored, so every row opens the same VRoomListActivity with no extras. A
        // tap on btn_control_data is handled by the button's own listener instead.
        mControlAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(this,VRoomListActivity.class));
        });
    }

    private class SalesControlAdapter extends BaseQuickAdapter<SalesControlBean, BaseViewHolder> {

        public SalesControlAdapter() {
            super(R.layout.item_sales_control);
        }

        @Override
        protected void convert(BaseViewHolder helper, SalesControlBean item) {
            // The listener is set on each bind and replaces the one on a recycled view. Because
            // the button handles its own tap, that tap opens ControlDetailActivity instead of the
            // row's VRoomListActivity.
            helper.itemView.findViewById(R.id.btn_control_data).setOnClickListener(v -> {
                Intent intent = new Intent(SalesControlActivity.this, ControlDetailActivity.class);
                startActivity(intent);
            });
        }
    }
}
