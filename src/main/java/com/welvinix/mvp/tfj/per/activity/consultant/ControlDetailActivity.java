/*
 * Shows a vertical list of rows under the control_detail_top_layout header, and tapping any row
 * opens FinanceManageActivity. onCreate creates ControlDetailPresenter, calls initView, then fills
 * the adapter with six default-constructed beans. mAdapter is assigned only in
 * createRecyclerViewAdapter, so the replaceData call relies on the base template having asked for
 * the adapter during super.onCreate; otherwise mAdapter would still be null. onRefresh and
 * onLoadMore do nothing, so the list keeps what onCreate put in it.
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
import com.welvinix.mvp.tfj.per.bean.ControlDetailBean;
import com.welvinix.mvp.tfj.per.presenter.ControlDetailPresenter;
import com.welvinix.widget.PageStatusLayout;

import java.util.ArrayList;
import java.util.List;

public class ControlDetailActivity extends RefreshLoadMoreActivity {
    private ControlDetailAdapter mAdapter;
    private ControlDetailPresenter controlDetailPresenter;

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The 1 is LinearLayoutManager's vertical orientation, and false keeps the first item at
        // the top instead of reversing the order.
        return new LinearLayoutManager(this, 1, false);
    }

    @Override
    public RecyclerView.Adapter createRecyclerViewAdapter() {
        mAdapter = new ControlDetailAdapter();
        return mAdapter;
    }

    @Override
    public void createTitleView(FrameLayout titleContainer) {
        // Passing the container as root attaches the inflated header to it directly, so nothing
        // has to be added by hand.
        LayoutInflater.from(this).inflate(R.layout.control_detail_top_layout, titleContainer);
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        controlDetailPresenter = new ControlDetailPresenter(this);
        controlDetailPresenter.initView();

        // Six beans give six rows. convert binds nothing from a bean, so every row shows
        // item_control_detail exactly as inflated.
        List<ControlDetailBean> controlDetailBeans = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            controlDetailBeans.add(new ControlDetailBean());
        }
        mAdapter.replaceData(controlDetailBeans);
        // The position and view are ignored, so every row opens the same FinanceManageActivity
        // with no extras.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(this,FinanceManageActivity.class));
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * One row layout, item_control_detail, is used for every item, and convert leaves the inflated
     * row untouched.
     */
    private class ControlDetailAdapter extends BaseQuickAdapter<ControlDetailBean, BaseViewHolder> {

        public ControlDetailAdapter() {
            super(R.layout.item_control_detail);
        }

        @Override
        protected void convert(BaseViewHolder helper, ControlDetailBean item) {

        }
    }

}
