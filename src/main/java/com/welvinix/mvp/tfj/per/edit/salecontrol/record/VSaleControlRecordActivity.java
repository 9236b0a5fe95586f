/*
 * Screen that lists the sale-control rows for one pid. initView wires the list to its adapter,
 * sends the first request with the pid from the launching intent, and sends the same request again
 * on each pull-to-refresh. The presenter answers through callBackLisy, which swaps the adapter
 * contents, toggles the no-data panel and then ends the refresh animation. ControlDetailAdapter
 * turns each row into text and a background colour.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol.record;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.welvinix.mvp.tfj.per.edit.salecontrol.bean.SaleControltemBean;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VSaleControlRecordActivity extends BaseActivity<PSaleControlRecordImpl> implements CSaleControlRecord.IVSaleControlRecord {
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.txt_time)
    TextView txtTime;
    private ControlDetailAdapter mAdapter;
    /**
     * Starts empty but is replaced with the intent's "pid" extra, which is null when the extra is
     * absent. Every refresh resends whatever value ends up here.
     */
    private String pid="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs.
        ButterKnife.bind(this);

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_salecontrolrecord;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitleText("");
        mAdapter = new ControlDetailAdapter();
        recycleContent.setLayoutManager(new LinearLayoutManager(this));
        recycleContent.setAdapter(mAdapter);
        // The timestamp is taken once, when the screen is built; refreshing does not update it.
        txtTime.setText("销控数据："+ SysUtils.getTime(new Date()));
        Intent intent = getIntent();
        // Without an intent no first request is sent, and the list stays empty until a
        // pull-to-refresh.
        if (intent != null) {
            pid = intent.getStringExtra("pid");
            mPresenter.getSaleList(SysUtils.getToken(), pid);
        }
        // A refresh repeats the initial request with a freshly read token and replaces the whole
        // list; this screen has no paging.
        smartFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getSaleList(SysUtils.getToken(), pid);

            }
        });
    }

    @Override
    public void createPresenter() {
        mPresenter = new PSaleControlRecordImpl(mContext, this);

    }

    @Override
    public void callBackLisy(Result<List<SaleControltemBean>> bean) {
        loadingView(false, "");
        // Only code 1 with at least one row fills the list. A code other than 1, and code 1 with a
        // null or empty list, both clear the adapter and show the no-data panel.
        if (bean.getCode()==1) {
            List<SaleControltemBean> datas = bean.getData();
            if (datas != null&&datas.size()>0) {
                llNodata.setVisibility(View.GONE);
                mAdapter.replaceData(datas);
            } else {
                llNodata.setVisibility(View.VISIBLE);
                mAdapter.replaceData(new ArrayList<>());
            }
        } else {
            llNodata.setVisibility(View.VISIBLE);
            mAdapter.replaceData(new ArrayList<>());
        }
        // Runs on every outcome, so the pull header stops even after a failure.
        smartFresh.finishRefresh();
    }


    /**
     * Binds one item_control_detail row per SaleControltemBean; callBackLisy swaps the entire data
     * set through replaceData.
     */
    private class ControlDetailAdapter extends BaseQuickAdapter<SaleControltemBean, BaseViewHolder> {
        public ControlDetailAdapter() {
            super(R.layout.item_control_detail);

        }


        @Override
        protected void convert(BaseViewHolder baseViewHolder, SaleControltemBean itemBean) {
            // Values are joined with empty strings or fixed suffixes. For example, chamber 3, hall
            // 2 and toilet 1 show as 3室2厅1卫, and acreage 89.5 shows as 89.5m.
            baseViewHolder.setText(R.id.txt_room_num, itemBean.getRoom() + "")
                    .setText(R.id.txt_huxing, itemBean.getChamber() + "室" + itemBean.getHall() + "厅" + itemBean.getToilet() + "卫")
                    .setText(R.id.txt_unit, itemBean.getUnit() + "")
                    .setText(R.id.txt_area, itemBean.getAcreage() + "m");
            baseViewHolder.getView(R.id.ll_out).setBackgroundColor(Color.parseColor(itemBean.getStatus() == 2 ? "#F9E6E0" : "#F0DDFF"));
            // pre_tran 1 takes precedence over status 2. A row with both gets #F2E1FF, a row with
            // only status 2 gets #FAE9E4, and any other row gets #ffffff.
            if (itemBean.getPre_tran() == 1) {
                baseViewHolder.getView(R.id.ll_out).setBackgroundColor(Color.parseColor("#F2E1FF"));
            } else if (itemBean.getStatus() == 2) {
                baseViewHolder.getView(R.id.ll_out).setBackgroundColor(Color.parseColor("#FAE9E4"));
            } else {
                baseViewHolder.getView(R.id.ll_out).setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
