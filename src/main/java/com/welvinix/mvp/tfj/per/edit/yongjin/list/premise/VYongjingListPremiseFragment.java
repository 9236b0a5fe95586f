/*
 * Shows a paged list of property commission records and lets the user settle a record in status 1
 * by entering an amount. Paging follows the same pattern as the brokerage list: refresh resets
 * page to 1, load-more increments it before the request, and callBackList replaces or appends
 * rows. A settlement goes through setYongJin and answers in calBackSet. That shows the server
 * message and, on code 1, starts an auto refresh, so the list reloads from page 1 with updated
 * statuses.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.list.premise;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseFragment;
import com.welvinix.mvp.tfj.per.edit.yongjin.detail.VYongJInDetailActivity;
import com.welvinix.mvp.tfj.per.edit.yongjin.list.premise.bean.YongJinListPremiseBean;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VYongjingListPremiseFragment extends BaseFragment<PYongjingListPremiseImpl> implements CYongjingListPremise.IVYongjingListPremise {

    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;

    /**
     * Sent with every list request. It comes from the constructor or from the arguments, and
     * defaults to 0.
     */
    private int type = 0;
    /**
     * 1-based page counter shared by the refresh and load-more listeners and by callBackList.
     */
    private int page = 1;
    /**
     * Page size sent with each request: 20 rows per page.
     */
    private int pageNum = 20;

    private YongJinAdapter yongJinAdapter = new YongJinAdapter();

    public VYongjingListPremiseFragment() {
    }

    /**
     * type is also stored in the arguments, so initView can read it back after the system
     * recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    public VYongjingListPremiseFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    /**
     * Builds the fragment through the int constructor, then sets a Bundle with the same "type"
     * value again.
     */
    public static VYongjingListPremiseFragment newInstance(int type) {
        VYongjingListPremiseFragment fragment = new VYongjingListPremiseFragment(type);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Uses the field's current value as the default, so a missing "type" key leaves type
            // unchanged.
            type = getArguments().getInt("type", type);
        }
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If the load fails, callBackList returns page to its previous value. For example,
                // a failed page 3 leaves page at 2.
                page += 1;
                getData();
            }
        });

        recyclewContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclewContent.setAdapter(yongJinAdapter);
        // First load on page 1. The result replaces the adapter contents.
        getData();
    }

    /**
     * The loading view shown here is hidden in callBackList.
     */
    public void getData(){
        loadingView(true, "");
        mPresenter.getList(SysUtils.getToken(),type,page,pageNum);
    }

    @Override
    public void createPresenter() {

        mPresenter = new PYongjingListPremiseImpl(mContext, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_yongjinglistpremise;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Code 1 means success. Page 1 replaces the adapter contents and later pages append. An empty
     * first page shows the no-data view and disables load more. An empty later page shows a toast
     * and disables load more. Any other code ends refresh and load-more and steps page back after a
     * failed load-more, and the current rows stay.
     */
    @Override
    public void callBackList(Result<List<YongJinListPremiseBean>> result) {
        loadingView(false, "");
        if(result.getCode() == 1){
            List<YongJinListPremiseBean> data = result.getData();
            if(page == 1){
                if(data == null || data.size() == 0){
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    yongJinAdapter.replaceData(new ArrayList<>());
                }else{
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    yongJinAdapter.replaceData(data);
                }
                smartFresh.finishRefresh();
            }else{

                if(data == null || data.size() == 0){
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                }else{
                    yongJinAdapter.addData(data);
                    smartFresh.finishLoadMore();
                }
            }
        }else{
            if(page > 1){
                // Example: page 2 loaded, load-more requests page 3 and fails, page returns to 2,
                // and the next pull-up asks for page 3 again.
                page -= 1;
            }
            smartFresh.finishLoadMore();
            smartFresh.finishRefresh();
        }
    }

    @Override
    public void calBackSet(Result result) {
        // Hides the loading view that the confirm button showed before calling setYongJin.
        loadingView(false, "");
        showToast(result.getMsg());
        if(result.getCode() == 1){
            // autoRefresh runs the onRefresh listener, which sets page to 1 and reloads. The
            // settled row therefore appears with its new status.
            smartFresh.autoRefresh();
        }
    }

    /**
     * Inner class, so the confirm and row click handlers can use mPresenter, showToast and
     * startActivity of the fragment.
     */
    public class YongJinAdapter extends BaseQuickAdapter<YongJinListPremiseBean,BaseViewHolder>{

        public YongJinAdapter() {
            super(R.layout.item_yongjinlist_premise);
        }

        @Override
        protected void convert(BaseViewHolder helper, YongJinListPremiseBean item) {

            TextView tvCompany = helper.getView(R.id.tv_company);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvMoney = helper.getView(R.id.tv_money);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvStatus = helper.getView(R.id.tv_status);

            tvMoney.setText("申请的佣金："+item.getPrice());
            tvName.setText("申请人："+item.getApply_name());
            String jine = item.getPrice();
            // The amount line is hidden when the price is null, empty, "0" or "0.00". For example,
            // "8.00" stays visible.
            tvMoney.setVisibility(TextUtils.isEmpty(jine) || jine.equals("0") || jine.equals("0.00") ? View.GONE : View.VISIBLE);
            tvCompany.setText("申请公司："+item.getTo_company());
            tvTime.setText("申请时间："+item.getLast_time());
            tvStatus.setText(SysUtils.getStatusName(item.getShow_status(),true));
            tvStatus.setTextColor(SysUtils.getStatusColor(getActivity(),item.getShow_status()));

            int show_status = item.getShow_status();

            // 仅在状态为1时显示结佣金额输入区
            LinearLayout llBelow = helper.getView(R.id.ll_below);
            // The settlement area shows only when show_status is exactly 1. Otherwise it is
            // hidden.
            llBelow.setVisibility(show_status == 1?View.VISIBLE : View.GONE);
            // Rows are recycled, so the amount field is cleared on every bind. Without this, text
            // typed in one row could appear in another.
            helper.setText(R.id.edt_jine, "");
            // The listener is set again on each bind, so it always captures the item currently
            // shown in this holder.
            helper.getView(R.id.btn_confirm).setOnClickListener(v->{
                EditText edtJE = helper.getView(R.id.edt_jine);
                String money = edtJE.getText().toString().trim();
                // An empty or whitespace-only amount stops here with a prompt, and no request is
                // sent.
                if(TextUtils.isEmpty(money)){
                    showToast("请输入结佣金额");
                    return;
                }
                loadingView(true, "");
                // The trimmed text goes to the server unparsed, with the id of this row. The reply
                // arrives in calBackSet.
                mPresenter.setYongJin(SysUtils.getToken(),item.getId(),money);
            });

            LinearLayout llOut = helper.getView(R.id.ll_out);
            llOut.setOnClickListener(v->{
                // The detail screen gets the row id as a String extra under "id".
                startActivity(new Intent(getActivity(),VYongJInDetailActivity.class).putExtra("id",item.getId()+""));
            });
        }

    }

}
