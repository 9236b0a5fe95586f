/*
 * Screen that lists unbound staff and lets the user tick several and bind them to the job whose id
 * arrives in the launch intent. The first load and every pull-to-refresh call getData, which asks
 * PAddJobClientImpl for the list; callBackList then fills the adapter or shows the empty view.
 * Ticked user ids live in checkId, which ClientAdapter reads to draw check marks and changes on
 * each tap. The add button sends those ids to bindStaff, and a successful callBackBind clears the
 * selection and reloads the list.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.jobpositon.bean.JobClient;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VAddJobClientActivity extends BaseActivity<PAddJobClientImpl> implements CAddJobClient.IVAddJobClient {
    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.btn_add)
    Button btnAdd;


    /**
     * Selected user ids, shared with ClientAdapter, which reads this list for check marks and
     * edits it on taps; it is emptied after a successful bind.
     */
    private List<String> checkId = new ArrayList<>();
    private ClientAdapter clientAdapter = new ClientAdapter();
    /**
     * Overwritten from the "id" extra in initView and sent unchanged as jobId when binding.
     */
    private String id = "";//职位id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("添加员工");

        Intent intent = getIntent();
        if(intent != null){
            // The launching screen must put the job id under "id"; without it getStringExtra
            // returns null, and that null becomes the jobId.
            id = intent.getStringExtra("id");
        }


        // Pull-to-refresh reloads through the same getData path, and callBackList ends the refresh
        // animation.
        smartFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        recyclewContent.setLayoutManager(new LinearLayoutManager(this));
        recyclewContent.setAdapter(clientAdapter);

        // The first load runs only after the adapter is attached, so callBackList has a list to
        // fill.
        getData();
    }

    public void getData(){

        // Shows the loading view that callBackList hides, whatever the outcome.
        loadingView(true, "");
        mPresenter.getJobClientUnbind(SysUtils.getToken());
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_addjobclient;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAddJobClientImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackList(Result<List<JobClient>> result) {
        loadingView(false, "");
        // Only code 1 counts as success; with any other code the current list and empty view stay
        // as they were.
        if(result.getCode() == 1){

            List<JobClient> data = result.getData();
            // Null or empty data clears the list and shows the no-data view. For example, an
            // answer with code 1 and data [] shows the placeholder with no rows.
            if(data == null || data.size() == 0){
                llNodata.setVisibility(View.VISIBLE);
                clientAdapter.replaceData(new ArrayList<JobClient>());
            }else {
                llNodata.setVisibility(View.GONE);
                clientAdapter.replaceData(data);
            }
        }
        // Both refresh and load-more are finished for every outcome, so a pull-to-refresh does not
        // stay spinning.
        smartFresh.finishRefresh();
        smartFresh.finishLoadMore();
    }

    @Override
    public void callBackBind(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        // On code 1 the caller gets RESULT_OK, the selection is emptied and autoRefresh triggers
        // onRefresh, which calls getData again. With any other code the selection is kept, so the
        // user can send it again.
        if(result.getCode() == 1){
            setResult(RESULT_OK);
            checkId.clear();
            smartFresh.autoRefresh();
        }
    }


    /**
     * Inner, non-static class so it can read and change the activity's checkId list.
     */
    public class ClientAdapter extends BaseQuickAdapter<JobClient, BaseViewHolder> {

        public ClientAdapter() {
            super(R.layout.item_job_client_unbind);
        }

        @Override
        protected void convert(BaseViewHolder helper, final JobClient item) {
            final CircleImageView iv_avator = helper.getView(R.id.iv_avator);
            final ImageView ivCheck = helper.getView(R.id.iv_check);

            helper.setText(R.id.tv_name, item.getName());
            LoadImageUrl(iv_avator, item.getAvatarUrl());

            // The checked state is worked out when the row is bound, and the click lambda captures
            // it as is.
            final boolean is = checkId.contains(item.getUser_id());
            ivCheck.setImageResource(is ? R.mipmap.check_main : R.mipmap.uncheck);

            // Each tap flips the user's presence in checkId, then notifyDataSetChanged rebinds
            // every row so is and the icon match the new state. For example, tapping an unchecked
            // row adds its user_id, and the row redraws with check_main.
            ivCheck.setOnClickListener(v -> {
                if(is){
                    //如果已选中，现在要取消
                    VAddJobClientActivity.this.checkId.remove(item.getUser_id());
                }else {
                    VAddJobClientActivity.this.checkId.add(item.getUser_id());
                }
                notifyDataSetChanged();
            });
        }
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked(View view) {
        switch (view.getId()){

            case R.id.btn_add:
                // Binding needs at least one selected id; with none, a toast appears and no
                // request is sent.
                if(checkId.size() == 0){
                    showToast("请选择要绑定的员工");
                    return;
                }
                loadingView(true, "");
                // SysUtils.splitArray turns the id list into the single staffIds string that
                // bindStaff takes.
                mPresenter.bindStaff(SysUtils.getToken(), SysUtils.splitArray(checkId), id);
                break;
        }
    }
}
