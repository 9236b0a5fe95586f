/*
 * Shows a two-column grid of goods for one category, fetched page by page through PCateListImpl
 * with an empty title. The page field is shared state. Pull-to-refresh resets it to 1, and
 * load-more increments it before the request. callBackList reads it to decide whether to replace
 * or append rows, and steps it back when a request fails. initView wires the adapter and refresh
 * listeners, then loads page 1.
 */
package com.welvinix.mvp.tfj.shop.category.list;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseFragment;
import com.welvinix.mvp.tfj.shop.adapter.GoodAdapter;
import com.welvinix.mvp.tfj.shop.category.bean.GoodListBean;
import com.welvinix.utils.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class VCateListFragment extends BaseFragment<PCateListImpl> implements CCateList.IVCateList {
    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    private GoodAdapter goodAdapter;
    /**
     * Category id sent as the first argument of every request. initView may replace it with the
     * value held in the arguments.
     */
    private int type = 0;
    private int page = 1;
    /**
     * Page size sent with every request: 20 goods per page.
     */
    private int pageNum = 20;

    /**
     * type is stored in this field, and newInstance also puts it into the arguments Bundle.
     */
    public VCateListFragment() {
    }

    @SuppressLint("ValidFragment")
    public VCateListFragment(int type) {
        this.type = type;

    }

    /**
     * The arguments copy of type is what survives when the system recreates the fragment through
     * the no-argument constructor.
     */
    public static VCateListFragment newInstance(int type) {
        VCateListFragment testFragment = new VCateListFragment(type);
        Bundle args = new Bundle();
        args.putInt("type", type);
        testFragment.setArguments(args);
        return testFragment;
    }


    @Override
    protected void initView() {
        if (getArguments() != null) {
            // The field value is the fallback, so arguments without a "type" key keep the
            // constructor's value, or 0.
            type = getArguments().getInt("type", type);
        }
        goodAdapter = new GoodAdapter(getActivity());
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getActivity(), 2);
        recyclewContent.setLayoutManager(gridLayoutManager);
        recyclewContent.setAdapter(goodAdapter);
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so that callBackList sees the page being loaded.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // Initial load of page 1, run only after the adapter and listeners are in place.
        getData();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_catelist;
    }

    @Override
    public void showLoading() {

    }

    public void getData() {
        // The title argument is always empty here. Only type and the current page vary between
        // requests.
        mPresenter.getList(type, page, pageNum, "");
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void createPresenter() {
        mPresenter = new PCateListImpl(mContext, this);
    }

    @Override
    public void callBackList(Result<List<GoodListBean>> bean) {
        // Code 1 marks success. Any other code steps a load-more page back, stops both spinners
        // and leaves the list as it was.
        if (bean.getCode() == 1) {
            List<GoodListBean> data = bean.getData();
            // Page 1 replaces the whole list, so a refresh never keeps rows from an earlier load.
            if (page == 1) {
                if (data == null || data.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    // An empty first page turns load-more off so the empty list cannot page
                    // forward. A later non-empty page 1 turns it back on.
                    smartFresh.setEnableLoadMore(false);
                    goodAdapter.replaceData(new ArrayList<GoodListBean>());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    goodAdapter.replaceData(data);
                }
                smartFresh.finishRefresh();
            } else {
                // An empty later page ends paging: load-more stays disabled until a refresh
                // returns rows.
                if (data == null || data.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    goodAdapter.addData(data);
                    smartFresh.finishLoadMore();
                }
            }
        }else {
            // Example: load-more moved page from 2 to 3 and the request failed. Page goes back to
            // 2, so the next load-more asks for 3 again. A failed page 1 stays at 1.
            if (page > 1) {
                page--;
            }
            smartFresh.finishLoadMore();
            smartFresh.finishRefresh();
        }
    }
}
