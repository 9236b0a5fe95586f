/*
 * Screen listing the staff of one shop, with paging, pull-to-refresh, swipe-to-delete and an add
 * button shown only for master accounts. initView reads the shop id from the intent, registers
 * refresh and load-more, and loads page 1. getData sends the current page to the presenter.
 * callBackList rebuilds the adapter on page 1 and appends rows on later pages. A successful delete
 * or add triggers autoRefresh and sets result 111, so the opener knows the list changed.
 */
package com.welvinix.mvp.tfj.per.shopmanage.clientmanage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.add.VAddClientShopActivity;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.bean.ClientShopBean;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.bean.ClientShopData;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.sliding.SlideRecyclerView;
import com.welvinix.widget.sliding.SlidingClientShopAdapter;

import java.util.ArrayList;
import java.util.List;

public class VClientShopListActivity extends BaseActivity<PClintShopListImpl> implements CClintShopList.IVClintShopList {


    @BindView(R.id.title_titlebar_tv)
    TextView titleTitlebarTv;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.recyclerView_message)
    SlideRecyclerView recyclerViewMessage;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    /**
     * Holds the rows given to a freshly built adapter. Later pages are appended through
     * slidingAdapter.addData instead of this list.
     */
    private List<ClientShopBean> dongTaiListBeans = new ArrayList<>();
    SlidingClientShopAdapter slidingAdapter;
    /**
     * Shop id from the intent, sent with list and delete requests and passed on to the add screen.
     */
    private String id = "";
    /**
     * One-based page number. Load-more bumps it, refresh resets it to 1, and a failed request
     * rolls it back.
     */
    private int page = 1;
    private int pageSize = 20;
    private int deletePosition = 0;

    @Override
    public int setContentViewId() {
        return R.layout.activity_clintshoplist;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("店员信息");
        Intent intent = getIntent();

        recyclerViewMessage.setLayoutManager(new LinearLayoutManager(this));

        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // Without an intent no data loads and btnAdd keeps its layout visibility.
        if (intent != null) {
            id = intent.getStringExtra("id");
            //是否总账号
            boolean ifMaster = intent.getBooleanExtra("ifMaster", false);
            if (ifMaster) {
                btnAdd.setVisibility(View.VISIBLE);
            } else {
                btnAdd.setVisibility(View.GONE);
            }
            getData();
        }


    }

    public void getData() {
        // The loading view is cleared in callBackList.
        loadingView(true, "");
        mPresenter.getList(SysUtils.getToken(), id, page, pageSize);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PClintShopListImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackList(Result<ClientShopData> result) {
        loadingView(false, "");
        // A code of 1 marks success. Failure shows the server message and ends both refresh and
        // load-more.
        if (result.getCode() == 1) {
            //成功
            ClientShopData data = result.getData();
            if (data != null) {
                List<ClientShopBean> lists = data.getAgents();
                int count = data.getCount();

                // The count is the server's total, not the number of rows loaded so far.
                tvCount.setText("共" + count + "位员工");

                Log.i(TAG, "LISTS--->" + JSONObject.toJSONString(lists));

                // Page 1 replaces everything. An empty result shows the no-data view and disables
                // load-more; otherwise load-more is re-enabled.
                if (page == 1) {
                    if (lists == null || lists.size() == 0) {
                        //没更多
                        llNodata.setVisibility(View.VISIBLE);
                        smartFresh.setEnableLoadMore(false);
                        dongTaiListBeans = new ArrayList<>();
                        initAdater();
                    } else {
                        smartFresh.setEnableLoadMore(true);
                        llNodata.setVisibility(View.GONE);
                        dongTaiListBeans = lists;
                        initAdater();
                    }
                    smartFresh.finishRefresh();
                } else {
                    // An empty later page stops further loading. page keeps its bumped value until
                    // a refresh resets it to 1.
                    if (lists == null || lists.size() == 0) {
                        //没更多
                        smartFresh.finishLoadMore();
                        showToast("没有更多的数据了");
                        smartFresh.setEnableLoadMore(false);
                    } else {
                        slidingAdapter.addData(lists);
                        smartFresh.finishLoadMore();
                    }

                }

            }

        } else {
            showToast(result.getMsg());
            // Rolling back lets the next load-more retry the same page. If page 3 fails, page
            // becomes 2 and the next load-more asks for 3 again.
            if (page > 1) {
                page--;
            }
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }

    }

    @Override
    public void callBackDelete(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            //成功
            recyclerViewMessage.closeMenu();
            // autoRefresh runs onRefresh, which reloads from page 1 so the deleted row disappears.
            smartFresh.autoRefresh();
            // Result code 111 tells the opening screen that the staff list changed.
            setResult(111);
        }
    }

    public void initAdater() {

        // The adapter is recreated on every page-1 load, so the delete listener is attached again
        // each time.
        slidingAdapter = new SlidingClientShopAdapter(VClientShopListActivity.this, dongTaiListBeans);
        recyclerViewMessage.setAdapter(slidingAdapter);
        slidingAdapter.setOnDeleteClickListener(new SlidingClientShopAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int position) {
                loadingView(true, "");
                // The row's user id is sent as the entry id, with this screen's shop id.
                mPresenter.delete(SysUtils.getToken(), slidingAdapter.getData(position).getUser_id(), id);
                deletePosition = position;
            }
        });

    }

    @OnClick({R.id.btn_add, R.id.tv_count})
    public void onViewClicked(View view) {
        // tv_count clicks also arrive here but match no case.
        switch (view.getId()) {
            case R.id.btn_add:
                //添加员工
                startActivityForResult(new Intent(this, VAddClientShopActivity.class).putExtra("id", id), 222);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an add screen that returns 111 causes a reload and passes 111 on to this screen's
        // caller.
        if (requestCode == 222 && resultCode == 111) {
            //添加成功
            smartFresh.autoRefresh();
            setResult(111);
        }
    }

}
