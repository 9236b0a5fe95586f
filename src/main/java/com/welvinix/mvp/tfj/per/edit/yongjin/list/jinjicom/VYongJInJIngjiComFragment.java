/*
 * Shows a paged list of brokerage commission records for the type given at creation, backed by
 * PYongJInJIngjiComImpl. initView reads type from the arguments, wires pull-to-refresh and
 * load-more to getData, and then fetches page 1. getData shows the loading view and asks the
 * presenter for the current page. Results return through callBackList, which replaces or appends
 * adapter rows. The page field is shared state: refresh resets it, load-more advances it before
 * the request, and callBackList reads it to choose between replace and append.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.list.jinjicom;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

/**
 * Description:我的佣金-经纪公司佣金列表页面
 */
public class VYongJInJIngjiComFragment extends BaseFragment<PYongJInJIngjiComImpl> implements CYongJInJIngjiCom.IVYongJInJIngjiCom {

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
     * 1-based number of the page being requested or last loaded. callBackList compares it with 1
     * to decide between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Page size sent with each request: 20 rows per page.
     */
    private int pageNum = 20;

    /**
     * Created with the fragment and set on the RecyclerView in initView. The same adapter instance
     * keeps its rows across refreshes.
     */
    private YongJinAdapter yongJinAdapter = new YongJinAdapter();

    public VYongJInJIngjiComFragment() {
    }

    /**
     * type is kept in this field and in the arguments, so it is restored on recreation.
     */
    @SuppressLint("ValidFragment")
    public VYongJInJIngjiComFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    /**
     * Builds the fragment through the int constructor, then sets a Bundle with the same "type"
     * value again.
     */
    public static VYongJInJIngjiComFragment newInstance(int type) {
        VYongJInJIngjiComFragment fragment = new VYongJInJIngjiComFragment(type);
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
                // Pull-to-refresh always restarts from the first page, so callBackList replaces
                // the rows instead of appending.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the load fails, callBackList moves
                // it back.
                page += 1;
                getData();
            }
        });

        recyclewContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclewContent.setAdapter(yongJinAdapter);
        // Initial load with page still at 1. The result replaces the adapter contents.
        getData();
    }

    /**
     * Every request uses the current type, page and pageNum fields. The loading view shown here is
     * hidden again in callBackList.
     */
    public void getData(){
        loadingView(true, "");
        mPresenter.getList(SysUtils.getToken(),type,page,pageNum);
    }

    @Override
    public void createPresenter() {

        mPresenter = new PYongJInJIngjiComImpl(mContext, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_yongjinjingjicom;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Code 1 means success. Page 1 replaces the adapter contents and later pages append. An empty
     * or null first page shows the no-data view and disables load more. An empty later page shows
     * a toast and disables load more. Any other code ends both refresh and load-more, steps page
     * back after a failed load more, and the list is left as it was.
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
                // Example: after page 2 is loaded, a load-more asks for page 3. If that fails,
                // page returns to 2, so the next pull-up requests page 3 again. A failed page 1
                // stays at 1.
                page -= 1;
            }
            smartFresh.finishLoadMore();
            smartFresh.finishRefresh();
        }
    }


    /**
     * Inner class, so convert can use getActivity and startActivity of the enclosing fragment.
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

            item.getStatus();

            String jine = item.getPrice();
            // The amount counts as present unless it is null, empty, "0" or "0.00". For example,
            // "12.50" shows the amount line, while "0.00" hides it. Any other spelling of zero,
            // such as "0.0", is still shown.
            boolean isHasJIne = !(TextUtils.isEmpty(jine) || jine.equals("0") || jine.equals("0.00"));

            tvMoney.setText("申请的佣金："+ jine);
            tvName.setText("申请人："+item.getApply_name());
            // The applicant line is hidden when the name is null or empty, even though its text
            // was already set.
            tvName.setVisibility(TextUtils.isEmpty(item.getApply_name()) ? View.GONE : View.VISIBLE);
            tvMoney.setVisibility(isHasJIne ? View.VISIBLE : View.GONE);
            tvCompany.setText("申请公司："+item.getTo_company());
            tvTime.setText("申请时间："+ item.getLast_time());
            // Both the label and the colour come from the same show_status value, so they stay
            // consistent for each row.
            tvStatus.setText(SysUtils.getStatusName(item.getShow_status(),false));
            tvStatus.setTextColor(SysUtils.getStatusColor(getActivity(),item.getShow_status()));

            LinearLayout llOut = helper.getView(R.id.ll_out);
            llOut.setOnClickListener(v->{
                // The detail screen gets the row id as a String extra under "id", built by
                // appending an empty string to getId().
                startActivity(new Intent(getActivity(),VYongJInDetailActivity.class).putExtra("id",item.getId()+""));
            });

        }

    }

}
