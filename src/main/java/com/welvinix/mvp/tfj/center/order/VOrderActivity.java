/*
 * Shows the user's orders in a paged pull-to-refresh list and lets a paid order be refunded after
 * a confirmation dialog. Paging state lives in page: refresh resets it to 1, load-more increments
 * it, and getData sends the current value to POrderImpl, whose reply arrives in callBackList. A
 * confirmed refund goes through backAli, and a successful reply starts an automatic refresh that
 * reloads from page 1.
 */
package com.welvinix.mvp.tfj.center.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.order.bean.OrderBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class VOrderActivity extends BaseActivity<POrderImpl> implements COrder.IVOrder{
    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;

    /**
     * 1-based page sent to the server; it changes before each request and steps back when a
     * load-more request fails.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Created with the activity, so it already exists when initView attaches it to the list.
     */
    private OrderAdapter orderAdapter = new OrderAdapter();


    @Override
    protected void initView() {
        super.initView();
        setTitleText("我的订单");
        recyclewContent.setLayoutManager(new LinearLayoutManager(this));
        recyclewContent.setAdapter(orderAdapter);



        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so that callBackList can tell from page > 1 that
                // the reply should be appended.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to the first page; callBackList then replaces the list instead
                // of appending to it.
                page = 1;
                getData();
            }
        });

        // First load of page 1, without any pull gesture.
        getData();
    }

    @Override
    public void createPresenter() {
        mPresenter = new POrderImpl(mContext, this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_order;
    }

    public void getData() {
        // The overlay shown here is hidden at the top of callBackList for every outcome, success
        // or failure.
        loadingView(true,"");
        mPresenter.getList(SysUtils.getToken(),page,pageSize);
    }

    @Override
    public void callBackList(Result<List<OrderBean>> result) {
        loadingView(false,"");

        // Code 1 means success. Any other code, including the BadResult sent on failure, stops
        // both refresh indicators, steps a failed load-more page back and leaves the list as it is.
        if(result.getCode()==1){
            List<OrderBean> data = result.getData();
            // On page 1 the list is replaced, and load-more is enabled only when rows came back,
            // so an empty first page shows the no-data layout and stops paging.
            if (page == 1) {
                if (data == null || data.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    orderAdapter.replaceData(new ArrayList<>());
                } else {
                    //有数据
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    orderAdapter.replaceData(data);
                }

                smartFresh.finishRefresh();
            } else {
                // An empty later page ends paging: load-more is finished, a toast is shown, and
                // load-more stays off until a refresh returns rows.
                if (data == null || data.size() == 0) {
                    //没有数据了
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    // Rows are appended. For example, with pageSize 20, page 3 adds rows 41 to 60
                    // after the 40 already shown.
                    orderAdapter.addData(data);
                    smartFresh.finishLoadMore();
                }
            }
        }else{
            if (page > 1) page--;
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }

    @Override
    public void callBackAli(Result result) {
        // The overlay was shown by the dialog's positive button before backAli was called.
        loadingView(false,"");
        // The message is shown for both outcomes; on failure it comes from the BadResult.
        showToast(result.getMsg());
        if(result.getCode()==1){
            // autoRefresh triggers onRefresh, which resets page to 1 and reloads, so the refunded
            // order appears with its new status.
            smartFresh.autoRefresh();
        }
    }

    /**
     * Fills an item_order row from each OrderBean and wires the refund button for orders with
     * status 1.
     */
    public class OrderAdapter extends BaseQuickAdapter<OrderBean,BaseViewHolder> {

        public OrderAdapter() {
            super(R.layout.item_order);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderBean bean) {
            RoundAngleImageView viewById = helper.getView(R.id.imageView_left);
            LoadImageUrl(viewById,bean.getCover_image());
            helper.setText(R.id.textView_name,bean.getProject_name())
                    .setText(R.id.textView_dingjin,"定金："+ SysUtils.replaceDouble(bean.getAmount()+""))
                    .setText(R.id.txt_huxing,bean.getChamber()+"室"+bean.getHall()+"厅"+bean.getToilet()+"卫")
                    .setText(R.id.txt_time,"时间："+bean.getPay_time());

            // Status 1 selects the first label and shows the refund button; any other value
            // selects the second label and hides the button.
            helper.setText(R.id.textView_status, bean.getStatus()==1?"已付款":"退款成功");
            Button viewById1 = helper.getView(R.id.btn_back);
            viewById1.setVisibility(bean.getStatus()==1?View.VISIBLE:View.GONE);
            // Rows are recycled, so a new listener is set on every bind; it captures this row's
            // bean, and the dialog therefore acts on the order that row currently shows.
            viewById1.setOnClickListener(v->{
                new AlertDialog.Builder(outer()).setTitle("提示")
                        .setMessage("是否确认退款")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(which==DialogInterface.BUTTON_POSITIVE){
                                    //确定退款
                                    if(bean.getPay_type()==0){
                                        //支付宝退款
                                        outer().loadingView(true,"");
                                        outer().mPresenter.backAli(SysUtils.getToken(),bean.getSn());

                                    }
                                }
                            }
                        }).show();
            });


        }

        /**
         * Lets the lambda and the anonymous dialog listener reach the activity for its context,
         * its loading overlay and its presenter.
         */
        private VOrderActivity outer() {
            return VOrderActivity.this;
        }
    }
}
