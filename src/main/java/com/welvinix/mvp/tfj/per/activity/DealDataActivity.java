/*
 * Shows a vertical list of deal entries on the refresh and load-more template. onCreate builds a
 * DealDataPresenter for view setup, shows the normal page state and adds 30 locally built strings
 * to the adapter. onRefresh and onLoadMore have empty bodies, so pulling the list adds or replaces
 * nothing here.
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
import com.welvinix.mvp.tfj.per.presenter.DealDataPresenter;
import com.welvinix.widget.PageStatusLayout;

import java.util.ArrayList;

/**
 * 成交数据
 */
public class DealDataActivity extends RefreshLoadMoreActivity {

    private ReportManageAdapter reportManageAdapter;
    private DealDataPresenter dealDataPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dealDataPresenter = new DealDataPresenter(this);
        dealDataPresenter.initView();
        showStatusNormal();

        ArrayList<String> dataList = new ArrayList<>();
        // Builds items numbered 0 through 29, the first being "这是第0 个item".
        for (int i = 0; i < 30; i++) {
            dataList.add("这是第" + i + " 个item");
        }

        // reportManageAdapter is assigned only in createRecyclerViewAdapter, so that hook must
        // have run before this line or the call hits a null field.
        reportManageAdapter.addData(dataList);
    }

    @Override
    public void createTitleView(FrameLayout titleViewContainer) {
        LayoutInflater.from(this).inflate(R.layout.common_top_layout, titleViewContainer);
    }

    @Override
    public boolean needAutoRefresh() {
        return true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    }

    @Override
    public RecyclerView.Adapter createRecyclerViewAdapter() {
        // The adapter is stored in a field as well as returned so onCreate can add items to it
        // directly.
        reportManageAdapter = new ReportManageAdapter(R.layout.person_report_manage_item_layout, this);
        return reportManageAdapter;
    }

    @Override
    public View createErrorView(PageStatusLayout pageStatusLayout) {
        return null;
    }

    @Override
    public View createBadNetView(PageStatusLayout pageStatusLayout) {
        return null;
    }

}
