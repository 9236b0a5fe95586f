/*
 * Shows a vertical list of house rows using item_person_house_collect, under the same
 * new_house_collect_top_layout header that LookNewHouseActivity uses. onCreate creates
 * NewHouseCollectionPresenter, calls initView, then fills the adapter with five default beans.
 * mAdapter is assigned only in createRecyclerViewAdapter, so replaceData relies on the base
 * template having called it during super.onCreate. Rows have no click handling, and the empty
 * refresh callbacks leave the list as onCreate filled it.
 */
package com.welvinix.mvp.tfj.per.activity.consultant;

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
import com.welvinix.mvp.tfj.per.presenter.NewHouseCollectionPresenter;
import com.welvinix.widget.PageStatusLayout;

import java.util.ArrayList;
import java.util.List;

public class NewHouseCollectionActivity extends RefreshLoadMoreActivity {
    private NewHouseCollectionPresenter mCollectionPresenter;
    private NewHouseCollectionAdapter mAdapter;

    @Override
    public boolean needAutoRefresh() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The one-argument constructor gives a vertical, non-reversed list, the same as the
        // explicit (this, 1, false) used on the other screens.
        return new LinearLayoutManager(this);
    }

    @Override
    public RecyclerView.Adapter createRecyclerViewAdapter() {
        mAdapter = new NewHouseCollectionAdapter();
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
        mCollectionPresenter = new NewHouseCollectionPresenter(this);
        mCollectionPresenter.initView();

        // Five default-constructed beans give five identical rows, because convert binds no
        // fields.
        List<NewHouseCollectionBean> followAllBeans = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            followAllBeans.add(new NewHouseCollectionBean());
        }
        mAdapter.replaceData(followAllBeans);
    }

    private class NewHouseCollectionAdapter extends BaseQuickAdapter<NewHouseCollectionBean, BaseViewHolder> {

        public NewHouseCollectionAdapter() {
            super(R.layout.item_person_house_collect);
        }

        /**
         * Nothing is bound and no listener is set, so the rows show item_person_house_collect as
         * inflated and do not react to taps.
         */
        @Override
        protected void convert(BaseViewHolder helper, NewHouseCollectionBean item) {

        }
    }
}
