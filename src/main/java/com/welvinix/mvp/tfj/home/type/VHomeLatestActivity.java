/*
 * Shows a paged list of houses for the saved city and a type taken from the Intent, with
 * pull-to-refresh and load-more on a SmartRefreshLayout. initView builds the adapter, reads the
 * title and type, wires the refresh listener and asks for page 1. Each request goes through
 * PHomeLatestImpl and comes back in callBackList. The page field is shared: the listener moves it
 * before a request, and callBackList reads it to choose between replacing and appending.
 */
package com.welvinix.mvp.tfj.home.type;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.home.adapter.HouseDataAdapter;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.utils.AuthPreferences;

import java.util.ArrayList;
import java.util.List;

public class VHomeLatestActivity extends BaseActivity<PHomeLatestImpl> implements CHomeLatest.IVHomeLatest {
    @BindView(R.id.recycle_content) RecyclerView recycleContent;
    @BindView(R.id.ll_nodata) LinearLayout llNodata;
    @BindView(R.id.smartFresh) SmartRefreshLayout smartFresh;
    private HouseDataAdapter houseDataAdapter = null;
    /**
     * One-based page number; page 1 means the result replaces the list, higher pages append to it.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Overwritten in initView by the Intent's type extra, which falls back to 0, not 1.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_homelatest;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PHomeLatestImpl(mContext, this);
    }

    @Override
    public void callBackList(Result<List<HouseDataBean>> lists) {
        loadingView(false,"");
        if (lists.getCode()==1){
            List<HouseDataBean> list= lists.getData();
            Log.i(TAG, "LISTS--->" + JSONObject.toJSONString(list));
            if(page==1){
                // A null or empty first page shows the no-data view, turns load-more off and
                // clears the adapter, so a refresh that now finds nothing also removes old rows.
                if(list==null||list.size()==0){
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    houseDataAdapter.replaceData(new ArrayList<>());
                }else{
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    houseDataAdapter.replaceData(list);
                }
                smartFresh.finishRefresh();
            }else{
                // An empty later page ends the list: the spinner stops, a toast says there is no
                // more data and load-more is turned off, while page keeps its raised value until a
                // refresh sets it to 1.
                if(list==null||list.size()==0){
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                }else{
                    houseDataAdapter.addData(list);
                    smartFresh.finishLoadMore();
                }
            }
        }else{
            // Any other code stops both spinners and steps a load-more page back, so the list stays as it was.
            if (page > 1) {
                // For example, a load-more raises page from 2 to 3; if that request fails, page
                // drops back to 2, so the next load-more asks for page 3 again.
                page--;
            }
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }

    }

    @Override
    protected void initView() {
        super.initView();
        // Created before the first getData call because callBackList writes into this adapter.
        houseDataAdapter = new HouseDataAdapter(this);
        recycleContent.setLayoutManager(new LinearLayoutManager(this));
        recycleContent.setAdapter(houseDataAdapter);
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("title");
            setTitleText(title);
            type = intent.getIntExtra("type", 0);
        }
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so that callBackList sees the new number and appends
                // rather than replaces.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the answer replace the whole list and, when it is not
                // empty, turn load-more back on.
                page=1;
                getData();
            }
        });

        /**
         * 获取首页最新推荐的数据
         */
        getData();
    }

    public void getData() {
        mPresenter.getData(AuthPreferences.getCityId(),type,page,pageSize);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
