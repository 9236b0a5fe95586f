/*
 * Paged list of job positions with pull-to-refresh and load-more. The page field is shared state:
 * refresh sets it to 1, load-more increments it, and callBackList reads it to decide whether to
 * replace or append rows and rolls it back when a load fails. Tapping a row or the add button
 * starts another screen with request code 222, and a RESULT_OK from either refreshes the list from
 * page 1.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.jobpositon.add.VAddJobActivity;
import com.welvinix.mvp.tfj.per.edit.jobpositon.bean.JobBean;
import com.welvinix.mvp.tfj.per.edit.jobpositon.detaillist.VJobDetailListActivity;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VJobPositionListActivity extends BaseActivity<PJobPositionListImpl> implements CJobPositionList.IVJobPositionList {

    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.btn_add)
    Button btnAdd;

    private int type = 0;
    /**
     * One-based index of the page being requested or last loaded.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int pageNum = 20;


    private JobAdapter jobAdapter = new JobAdapter();

    @Override
    protected void initView() {
        super.initView();
        setTitleText("创建职位");
        recyclewContent.setLayoutManager(new LinearLayoutManager(VJobPositionListActivity.this));
        recyclewContent.setAdapter(jobAdapter);

        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; callBackList undoes it if the load fails.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to the first page, so callBackList replaces the rows instead of appending.
                page = 1;
                getData();
            }
        });

        // Initial load of page 1.
        getData();
    }

    public void getData() {
        loadingView(true, "");
        mPresenter.getJobList(SysUtils.getToken(), page, pageNum);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_jobpositionlist;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void createPresenter() {
        mPresenter = new PJobPositionListImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.title_titlebar_tv, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add://添加 跳转添加职位
                startActivityForResult(new Intent(VJobPositionListActivity.this, VAddJobActivity.class), 222);
                break;
        }
    }

    @Override
    public void callBackList(Result<List<JobBean>> result) {
        loadingView(false, "");
        // Code 1 marks success; anything else goes to the rollback branch below.
        if (result.getCode() == 1) {
            List<JobBean> mList = result.getData();
            if (page == 1) {
                // An empty first page shows the no-data view, clears old rows and turns off
                // load-more; only a later non-empty first page turns it back on.
                if (mList == null || mList.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    jobAdapter.replaceData(new ArrayList<>());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    jobAdapter.replaceData(mList);
                }
                smartFresh.finishRefresh();
            } else {
                // An empty later page ends paging: load-more is disabled and the rows already
                // shown stay.
                if (mList == null || mList.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    jobAdapter.addData(mList);
                    smartFresh.finishLoadMore();
                }
            }
        } else {
            // Both indicators are finished because the failed request may have come from either
            // gesture.
            smartFresh.finishLoadMore();
            smartFresh.finishRefresh();
            // Rolling back keeps the next load-more on the same page: a failed load of page 3
            // leaves page at 2, so the retry asks for 3 again. Page 1 is never taken below 1.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 222 is the request code used when opening VAddJobActivity or VJobDetailListActivity
            // (which returns RESULT_OK once it has deleted the position). autoRefresh triggers
            // onRefresh, which reloads from page 1.
            if (requestCode == 222) {
                smartFresh.autoRefresh();
            }
        }
    }

    /**
     * Row adapter over JobBean items, backed by item_job_position.
     */
    public class JobAdapter extends BaseQuickAdapter<JobBean, BaseViewHolder> {

        public JobAdapter() {
            super(R.layout.item_job_position);

        }

        @Override
        protected void convert(BaseViewHolder holder, JobBean bean) {
            // Shows the name and the count followed by the suffix 人.
            holder.setText(R.id.textView_name, bean.getName())
                    .setText(R.id.tv_count, bean.getCount() + "人");
            // Each tap opens the detail list for this row, passing the id as a string, under
            // request code 222 so a RESULT_OK back refreshes the list.
            holder.getView(R.id.rl_out).setOnClickListener(v -> startActivityForResult(new Intent(VJobPositionListActivity.this, VJobDetailListActivity.class)
                    .putExtra("id", "" + bean.getId()), 222));
        }
    }
}
