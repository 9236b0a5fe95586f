/*
 * Screen that lists staff from getAgent and attaches a chosen one to the shop whose id came in the
 * launching Intent. initView loads the list and wires pull-to-refresh to reload it. Each row's
 * button sends addClientShop with that row's user id and the stored shop id. A successful add
 * refreshes the list and sets result code 111 for the caller. Loading shown by getData is cleared
 * in both callbacks.
 */
package com.welvinix.mvp.tfj.per.shopmanage.clientmanage.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffBean;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.add.CAddClientShop.IVAddClientShop;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VAddClientShopActivity extends BaseActivity<PAddClientShopImpl> implements IVAddClientShop {


    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    /**
     * Shop id from the Intent extra "id", sent as shop_id on every add; it becomes null if the
     * Intent lacks that extra.
     */
    private String id = "";

    /**
     * Built with the activity and attached to the RecyclerView in initView; callBackAllStaff
     * replaces its rows wholesale.
     */
    private StaffAdapter staffAdapter = new StaffAdapter();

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
        if (intent != null) {
            id = intent.getStringExtra("id");


        }

        recycleContent.setLayoutManager(new LinearLayoutManager(this));


        recycleContent.setAdapter(staffAdapter);

        smartFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                getData();
            }
        });
        // First load; later loads come from pull-to-refresh or from the autoRefresh after a
        // successful add.
        getData();
    }

    public void getData() {
        loadingView(true, "");
        mPresenter.getAgent(SysUtils.getToken());
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_addclientshop;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAddClientShopImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackAllStaff(Result<List<StaffBean>> result) {

        loadingView(false, "");
        // Only code 1 counts as success; any other code leaves the current rows and empty view
        // untouched and just stops the refresh.
        if (result.getCode() == 1) {
            List<StaffBean> staffBeans = result.getData();

            if (staffBeans != null && staffBeans.size() > 0) {
                llNodata.setVisibility(View.GONE);
                // replaceData runs with the new rows for a non-empty list. A null or empty result
                // clears the previous rows and shows llNodata.
                staffAdapter.replaceData(staffBeans);
            } else {
                staffAdapter.replaceData(new ArrayList<>());
                llNodata.setVisibility(View.VISIBLE);
            }
            // finishRefresh runs on both branches so the pull-to-refresh indicator stops whether
            // or not the load worked.
            smartFresh.finishRefresh();
        } else {
            smartFresh.finishRefresh();
        }
    }

    @Override
    public void callBackAdd(Result result) {

        // The server message is toasted for success and failure alike.
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            // autoRefresh fires the refresh listener, which calls getData, so the list reloads
            // after an add.
            smartFresh.autoRefresh();
            // Result code 111 tells the launching screen that a staff member was added.
            setResult(111);
        }
    }

    /**
     * Binds each StaffBean to item_clientshop as a name, a phone, an avatar and an add button.
     */
    public class StaffAdapter extends BaseQuickAdapter<StaffBean, BaseViewHolder> {

        public StaffAdapter() {
            super(R.layout.item_clientshop);
        }

        @Override
        protected void convert(BaseViewHolder helper, StaffBean item) {


            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_tel, item.getPhone());
            // The lambda captures this row's item, so a click adds the staff member shown;
            // rebinding a recycled view replaces the listener.
            helper.getView(R.id.btn_right).setOnClickListener(v -> {

                mPresenter.addClientShop(SysUtils.getToken(), item.getUser_id(), id);
            });


            CircleImageView ivContent = helper.getView(R.id.iv_avator);
            LoadImageUrl(ivContent, item.getAvatarUrl());
        }
    }


}
