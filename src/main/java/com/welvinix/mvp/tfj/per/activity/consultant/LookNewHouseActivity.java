/*
 * Shows a vertical list of house rows under the new_house_collect_top_layout header. Each row's
 * btn_report button opens NewHouseReportActivity. onCreate creates LookNewHousePresenter, calls
 * initView, and then fills the adapter with five default NewHouseCollectionBean items. The adapter
 * field is set only in createRecyclerViewAdapter, so that must already have been called through
 * super.onCreate. needAutoRefresh returns false and both refresh callbacks are empty, so the rows
 * come only from onCreate.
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
import com.welvinix.mvp.tfj.per.bean.NewHouseCollectionBean;
import com.welvinix.mvp.tfj.per.presenter.LookNewHousePresenter;
import com.welvinix.widget.PageStatusLayout;

import java.util.ArrayList;
import java.util.List;

public class LookNewHouseActivity extends RefreshLoadMoreActivity {
    private LookNewHousePresenter mLookNewHousePresenter;
    private NewHouseAdapter mAdapter;

    @Override
    public boolean needAutoRefresh() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Orientation 1 is vertical, and false means the list is not reversed.
        return new LinearLayoutManager(this, 1, false);
    }

    @Override
    public RecyclerView.Adapter createRecyclerViewAdapter() {
        mAdapter = new NewHouseAdapter();
        return mAdapter;
    }

    @Override
    public void createTitleView(FrameLayout titleContainer) {
        LayoutInflater.from(this).inflate(R.layout.new_house_collect_top_layout, titleContainer);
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLookNewHousePresenter = new LookNewHousePresenter(this);
        mLookNewHousePresenter.initView();
        // Five default beans give five rows. The same bean type backs NewHouseCollectionActivity,
        // but each screen inflates its own row layout.
        List<NewHouseCollectionBean> followAllBeans = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            followAllBeans.add(new NewHouseCollectionBean());
        }
        mAdapter.replaceData(followAllBeans);
    }

    private class NewHouseAdapter extends BaseQuickAdapter<NewHouseCollectionBean, BaseViewHolder> {

        public NewHouseAdapter() {
            super(R.layout.item_person_look_house);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewHouseCollectionBean item) {

            // The click listener is reattached on each bind, replacing the one on a recycled row.
            // No item data goes into the Intent, so every row opens the same report screen.
            helper.itemView.findViewById(R.id.btn_report).setOnClickListener(v -> {
                Intent intent = new Intent(LookNewHouseActivity.this,NewHouseReportActivity.class);
                startActivity(intent);
            });
        }
    }
}
