/*
 * List screen built on RefreshLoadMoreActivity that shows 30 locally built text rows in a vertical
 * list. The adapter is created in createRecyclerViewAdapter and kept in a field, so onCreate can
 * add rows to it after the presenter sets up the view. The refresh and load-more callbacks do
 * nothing and auto refresh is off, so these rows are all the list shows.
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
import com.welvinix.mvp.tfj.per.adapter.AddressBookAdapter;
import com.welvinix.mvp.tfj.per.presenter.AddressBookPresenter;
import com.welvinix.widget.PageStatusLayout;

import java.util.ArrayList;
import java.util.List;

public class AddressBookActivity extends RefreshLoadMoreActivity {
    private AddressBookPresenter addressBookPresenter;
    private AddressBookAdapter addressBookAdapter;

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public RecyclerView.Adapter createRecyclerViewAdapter() {
        // The field must be set before onCreate calls addData on it.
        addressBookAdapter = new AddressBookAdapter(R.layout.person_address_book_item_layout, this);
        return addressBookAdapter;
    }

    @Override
    public void createTitleView(FrameLayout flTitleViewCutomFramelayout) {
        LayoutInflater inflate = LayoutInflater.from(this);
        inflate.inflate(R.layout.common_top_layout, flTitleViewCutomFramelayout);
    }

    @Override
    public View createBadNetView(PageStatusLayout pageStatusLayout) {
        return null;
    }

    @Override
    public View createErrorView(PageStatusLayout pageStatusLayout) {
        return null;
    }

    @Override
    public boolean needAutoRefresh() {
        // Returning false keeps the list from refreshing on open, and onRefresh is empty in any
        // case.
        return false;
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
        addressBookPresenter = new AddressBookPresenter(this);
        addressBookPresenter.initView();
        // The normal state is shown before the rows are added, with no loading step in between.
        showStatusNormal();
        List<String> addData = new ArrayList<>();
        // Rows read 这是第0 个item through 这是第29 个item.
        for (int i = 0; i < 30; i++) {
            addData.add("这是第" + i + " 个item");
        }

        addressBookAdapter.addData(addData);
    }

}
