/*
 * Lists customer rows vertically under the custom_manage_top_layout header and adds
 * customer_add_layout on top of the list area. Tapping a row's follow button opens
 * CustomerFollowInfoActivity. onCreate creates the presenter, calls initView, then fills the
 * adapter with five default beans. customerAdapter is assigned only in createRecyclerViewAdapter,
 * so replaceData depends on the base template having called that during super.onCreate; otherwise
 * customerAdapter would be null at that point.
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
import com.welvinix.mvp.tfj.per.bean.CustomerManageBean;
import com.welvinix.mvp.tfj.per.presenter.CustomerManagePresenter;
import com.welvinix.widget.PageStatusLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomerManageActivity extends RefreshLoadMoreActivity {
    private CustomerAdapter customerAdapter;
    private CustomerManagePresenter customerManagePresenter;

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Orientation 1 is vertical and false keeps the normal top-to-bottom order.
        return new LinearLayoutManager(this, 1, false);
    }

    @Override
    public RecyclerView.Adapter createRecyclerViewAdapter() {
        customerAdapter = new CustomerAdapter();
        return customerAdapter;
    }

    @Override
    public void createTitleView(FrameLayout titleContainer) {
        LayoutInflater.from(this).inflate(R.layout.custom_manage_top_layout, titleContainer);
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
    public void createCustomViewInRefreshMainContainer(FrameLayout refreshListMainContainer) {
        // The super call runs first, so its views are added to the container before
        // customer_add_layout. A FrameLayout draws later children on top, so the add layout sits
        // over whatever the base template placed there.
        super.createCustomViewInRefreshMainContainer(refreshListMainContainer);

        LayoutInflater.from(this).inflate(R.layout.customer_add_layout, refreshListMainContainer);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        customerManagePresenter = new CustomerManagePresenter(this);
        customerManagePresenter.initView();

        // Five default-constructed beans give five rows. convert reads nothing from them, so the
        // rows look the same.
        List<CustomerManageBean> customerManageBeans = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            customerManageBeans.add(new CustomerManageBean());
        }
        customerAdapter.replaceData(customerManageBeans);
    }

    private class CustomerAdapter extends BaseQuickAdapter<CustomerManageBean, BaseViewHolder> {

        public CustomerAdapter() {
            super(R.layout.item_customer_manage);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomerManageBean item) {
            // The listener is set on each bind, so a recycled row simply has its listener
            // replaced. The item is not passed on, so every row's button opens the same screen
            // with no extras.
            helper.itemView.findViewById(R.id.follow_btn).setOnClickListener(v -> {
                Intent intent = new Intent(CustomerManageActivity.this, CustomerFollowInfoActivity.class);
                startActivity(intent);
            });
        }
    }
}
