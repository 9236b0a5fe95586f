/*
 * Paged list of the user's items with pull-to-refresh, load-more, swipe-to-delete and editing.
 * page holds the page to request: refresh sets it to 1 and load-more increments it. callBackList
 * uses that value to decide whether to rebuild the adapter or append to it. A delete tap stores
 * the row in deletePosition, and callBackDelete removes that row once the server reports success.
 * Both add and edit open VAddDongTaiActivity with request code 222, and a RESULT_OK return
 * triggers a refresh.
 */
package com.welvinix.mvp.tfj.detail.dongtai.list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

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
import com.welvinix.mvp.tfj.detail.dongtai.add.VAddDongTaiActivity;
import com.welvinix.mvp.tfj.detail.dongtai.bean.DongTaiListBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.sliding.SlideRecyclerView;
import com.welvinix.widget.sliding.SlidingDongTaiAdapter;

import java.util.ArrayList;
import java.util.List;

public class VMyDongTaiActivity extends BaseActivity<PMyDongTaiImpl> implements CMyDongTai.IVMyDongTai {

    @BindView(R.id.recyclerView_message)
    SlideRecyclerView recyclerViewMessage;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.imageBtn_add)
    ImageButton imageBtnAdd;
    /**
     * page starts at 1, and pageSize is sent as the size of every page request.
     */
    private int page = 1;
    private int pageSize = 20;
    SlidingDongTaiAdapter slidingAdapter;
    private List<DongTaiListBean> dongTaiListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * deletePosition is shared between onDeleteClick and callBackDelete and holds only the latest
     * tapped row, so a second delete tap before the first reply overwrites it.
     */
    private int deletePosition = 0;
    /**
     * id comes from the "id" extra and is forwarded to the add screen; the list request does not
     * use it.
     */
    private String id = "";

    @Override
    protected void initView() {
        super.initView();
        setTitleText("动态列表");
        loadingView(true, "");
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        recyclerViewMessage.setLayoutManager(new LinearLayoutManager(this));
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances page before the request, and a failed reply steps it back.
                // For example, if page 3 fails, page returns to 2, so the next load-more asks for
                // page 3 again.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        getData();
    }

    public void getData() {
        loadingView(true, "");
        // The second argument is always the literal "1"; only page and pageSize change between
        // requests.
        mPresenter.getList(SysUtils.getToken(), "1", page, pageSize);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PMyDongTaiImpl(mContext, this);
    }

    /**
     * Left empty; the spinner is driven through loadingView instead.
     */
    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_mydongtai;
    }

    @Override
    public void callBackList(Result<List<DongTaiListBean>> result) {
        loadingView(false, "");
        // A code of 1 means success. On page 1, a non-empty list replaces the rows and enables
        // load-more. An empty or null list shows the empty-state view, disables load-more and
        // builds an adapter over a new empty list.
        if (result.getCode() == 1) {
            List<DongTaiListBean> list = result.getData();
            Log.i(TAG, "LISTS--->" + JSONObject.toJSONString(list));
            if (page == 1) {
                if (list != null && list.size() != 0) {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    // The returned list itself becomes the adapter's backing list, and initAdater
                    // creates a new adapter on every first-page reply.
                    dongTaiListBeans = list;
                    initAdater();
                } else {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    dongTaiListBeans = new ArrayList<>();
                    initAdater();
                }
                smartFresh.finishRefresh();
            } else {
                if (list != null && list.size() != 0) {
                    slidingAdapter.addData(list);
                    smartFresh.finishLoadMore();
                } else {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                }
            }
        } else {
            showToast(result.getMsg());
            // On page 1, page is left at 1. Both finish calls run because either a refresh or a
            // load-more may be the pending request.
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
            // The row is removed by its stored position from getDataAll, notifyDataSetChanged
            // redraws the list, and closeMenu shuts the open swipe menu.
            slidingAdapter.getDataAll().remove(deletePosition);
            slidingAdapter.notifyDataSetChanged();
            recyclerViewMessage.closeMenu();
        }
    }


    public void initAdater() {
        slidingAdapter = new SlidingDongTaiAdapter(this, dongTaiListBeans);
        recyclerViewMessage.setAdapter(slidingAdapter);
        slidingAdapter.setOnDeleteClickListener(new SlidingDongTaiAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int position) {
                loadingView(true, "");
                deletePosition = position;
                // The item's id is turned into a string by appending "".
                mPresenter.deleteDongTai(SysUtils.getToken(), slidingAdapter.getData(position).getId() + "");
            }
        });
        slidingAdapter.setOnOutClickListener(new SlidingDongTaiAdapter.OnOutClickClickLister() {
            @Override
            public void onOutClickClick(View view, int position) {
                Intent intent = new Intent(VMyDongTaiActivity.this, VAddDongTaiActivity.class);
                // Edit passes the row as JSON under "data" together with id. It uses the same
                // request code 222 as add, so both return paths share one refresh.
                intent.putExtra("data", JSONObject.toJSONString(slidingAdapter.getData(position)));
                intent.putExtra("id", id);
                startActivityForResult(intent, 222);
                overridePendingTransition(R.anim.ap2, R.anim.ap1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 222) {
            // autoRefresh ends in onRefresh, which resets page to 1 and reloads the first page.
            smartFresh.autoRefresh();
        }
    }

    @OnClick(R.id.imageBtn_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBtn_add:
                // Add sends only id with no "data" extra, and unlike edit it does not override the
                // transition animation.
                startActivityForResult(new Intent(VMyDongTaiActivity.this, VAddDongTaiActivity.class).putExtra("id", id), 222);
                break;
        }
    }
}
