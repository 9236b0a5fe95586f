/*
 * Shows a vertical list of report entries inside the refresh and load-more list screen of
 * RefreshLoadMoreActivity, supplying the layout manager, adapter and title view that the base
 * class asks for. onCreate creates a ReportManagePresenter, has it initialise the view, and then
 * fills the list with thirty locally built strings.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.welvinix.mvp.base.template.RefreshLoadMoreActivity;
import com.welvinix.mvp.tfj.per.adapter.ReportManageAdapter;
import com.welvinix.mvp.tfj.per.presenter.ReportManagePresenter;
import com.welvinix.widget.PageStatusLayout;

import java.util.ArrayList;

public class ReportManageActivity extends RefreshLoadMoreActivity {
    private ReportManagePresenter reportManagePresenter;
    private ReportManageAdapter reportManageAdapter;
    @Nullable
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    @Nullable
    @Override
    public RecyclerView.Adapter createRecyclerViewAdapter() {
         // The adapter is kept in a field as well as returned, because onCreate adds data to it
         // directly.
         reportManageAdapter = new ReportManageAdapter(R.layout.person_report_manage_item_layout, this);
         return reportManageAdapter;
    }

    @Override
    public void createTitleView(FrameLayout titleViewContainer) {
        LayoutInflater.from(this).inflate(R.layout.common_top_layout,titleViewContainer);
    }

    @Override
    public boolean needAutoRefresh() {
        return false;
    }

    @Nullable
    @Override
    public View createErrorView(PageStatusLayout pageStatusLayout) {
        return null;
    }

    @Nullable
    @Override
    public View createBadNetView(PageStatusLayout pageStatusLayout) {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // addData further down depends on createRecyclerViewAdapter having already assigned
         // reportManageAdapter; if it has not, that call throws NullPointerException.
         reportManagePresenter = new ReportManagePresenter(this);
         reportManagePresenter.initView();
         showStatusNormal();
        ArrayList<String> data = new ArrayList<>();
        // Builds 30 entries, indices 0 to 29, each with its index embedded in the text.
        for (int i = 0; i < 30; i++) {
            data.add("这是第" + i + " 个item");
        }
         reportManageAdapter.addData(data);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
