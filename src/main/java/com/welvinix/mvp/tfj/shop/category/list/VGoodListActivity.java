/*
 * Shows a searchable two-column grid of goods, loaded page by page through PCateListImpl. The
 * intent supplies a category id and an optional starting query, but the search box is the real
 * source of the query. Searching from the keyboard triggers the refresh layout, whose refresh
 * callback resets the page and reloads. Search, pull-to-refresh and the first load therefore share
 * one path. callBackList uses the shared page field to choose between replacing and appending
 * rows.
 */
package com.welvinix.mvp.tfj.shop.category.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.shop.adapter.GoodAdapter;
import com.welvinix.mvp.tfj.shop.category.bean.GoodListBean;
import com.welvinix.utils.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class VGoodListActivity extends BaseActivity<PCateListImpl> implements CCateList.IVCateList {
    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.editText_search)
    EditText editTextSearch;
    private GoodAdapter goodAdapter;
    /**
     * Category id taken from the intent's "id" extra and sent with every request.
     */
    private int type = 0;
    private int page = 1;
    private int pageNum = 20;
    /**
     * getData overwrites this from the search box on each page-1 load. The intent's title matters
     * only by filling the box.
     */
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through VGoodListActivity_ViewBinding, which looks the views
        // up in the window's decor view.
        ButterKnife.bind(this);
    }


    @Override
    protected void initView() {
        super.initView();

        Intent intent = getIntent();
        if (intent != null) {
            // A missing "id" extra gives category 0.
            type = intent.getIntExtra("id", 0);
            title = intent.getStringExtra("title");
            // Only a non-empty title is copied into the box. The first getData then reads it back
            // from there.
            if (!TextUtils.isEmpty(title)) {
                editTextSearch.setText(title);
            }

        }

        goodAdapter = new GoodAdapter(this);
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this, 2);
        recyclewContent.setLayoutManager(gridLayoutManager);
        recyclewContent.setAdapter(goodAdapter);
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so that callBackList knows it is appending.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // Initial load, run after the box is filled so that an intent title is part of the first
        // query.
        getData();

        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's search action or a hardware Enter key press. The event
                // may be null for editor actions, hence the null check. Enter key-up events fall
                // through to false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //隐藏软键盘
                    InputMethodManager manager = ((InputMethodManager) editTextSearch.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE));
                    manager.hideSoftInputFromWindow(editTextSearch.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    // A blank query is rejected before any request is made. Returning true still
                    // consumes the action.
                    if (TextUtils.isEmpty(editTextSearch.getText().toString().trim())) {
                        showToast("请输入搜索关键字");
                        return true;
                    }

                    // autoRefresh ends up in onRefresh, which sets page to 1, so getData reads the
                    // new query from the box.
                    smartFresh.autoRefresh();
                    return true;
                }
                // Other editor actions are not consumed and keep their default handling.
                return false;
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_goodlist;
    }

    @Override
    public void showLoading() {

    }

    public void getData() {
        // The query is read, trimmed, from the search box when page 1 loads and kept in the title
        // field. Later pages therefore use the same query as the list they extend.
        if (page == 1) {
            title = editTextSearch.getText().toString().trim();
        }
        mPresenter.getList(type, page, pageNum, title);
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
        if (bean.getCode() == 1) {
            List<GoodListBean> data = bean.getData();
            // Page 1 replaces the list. An empty first page shows the no-data view and disables
            // load-more.
            if (page == 1) {
                if (data == null || data.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    goodAdapter.replaceData(new ArrayList<GoodListBean>());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    goodAdapter.replaceData(data);
                }
                smartFresh.finishRefresh();
            } else {
                // An empty later page shows a toast and disables load-more until a refresh returns
                // rows.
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
            // Failure undoes a load-more increment. For example, page 4 goes back to 3, so the
            // next load-more retries 4. Both finish calls run because the code does not record
            // which gesture started the request.
            if (page > 1) {
                page--;
            }
            smartFresh.finishLoadMore();
            smartFresh.finishRefresh();
        }
    }
}
