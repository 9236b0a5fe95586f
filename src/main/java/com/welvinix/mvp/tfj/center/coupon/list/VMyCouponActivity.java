/*
 * Screen that lists the user's coupons with pull-to-refresh and load-more paging. A single page
 * counter drives every request: refresh sets it to 1, load-more adds one, and getData sends it
 * with the fixed page size through the presenter. callBackList replaces the list for page 1 or
 * appends later pages, switches the empty view and load-more on or off, and steps the counter back
 * when a later page fails. Each row's button opens the coupon's QR image for an unused coupon and
 * reloads page 1 when that viewer closes.
 */
package com.welvinix.mvp.tfj.center.coupon.list;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.coupon.bean.MyCouponBean;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VMyCouponActivity extends BaseActivity<PMyCouponImpl> implements CMyCoupon.IVMyCoupon {

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.recycleView_content)
    RecyclerView recyclewContent;

    /**
     * Current page, starting at 1. Refresh, load-more, the failure branch of callBackList and the
     * QR viewer's dismissal all change it, and both the request and the response handling read it.
     */
    int page = 1;
    private int pageSize = 20;
    private CouponAdapter couponAdapter = new CouponAdapter();

    @Override
    public int setContentViewId() {
        return R.layout.activity_mycoupon;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PMyCouponImpl(mContext, this);
    }


    @Override
    protected void initView() {
        super.initView();
        setTitleText("我的优惠券");

        recyclewContent.setLayoutManager(new LinearLayoutManager(this));
        recyclewContent.setAdapter(couponAdapter);
        // Both handlers set page before calling getData, because getData and callBackList read the
        // field rather than taking a parameter.
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // First load, for page 1.
        getData();
    }

    /**
     * Shows the loading view, then requests the current page with the stored token and the state
     * "1"; callBackList hides the loading view when the answer arrives.
     */
    public void getData() {
        loadingView(true, "");
        mPresenter.getList(SysUtils.getToken(), "1", page, pageSize);
    }


    @Override
    public void callBackList(Result<List<MyCouponBean>> result) {
        loadingView(false, "");
        // A code of 1 counts as success; any other code goes to the else branch.
        if (result.getCode() == 1) {
            List<MyCouponBean> data = result.getData();
            // Page 1 answers either the first load or a refresh, so the adapter's content is
            // replaced, not appended to.
            if (page == 1) {
                // A null or empty first page shows the no-data view, empties the list and turns
                // off load-more, so no page 2 is asked for.
                if (data == null || data.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    couponAdapter.replaceData(new ArrayList());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    couponAdapter.replaceData(data);
                }
                smartFresh.finishRefresh();
            } else {
                // An empty later page marks the end: the load-more spinner stops, a toast reports
                // that there is no more data, and load-more stays off until a refresh with data
                // turns it back on at the page-1 branch.
                if (data == null || data.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    couponAdapter.addData(data);
                    smartFresh.finishLoadMore();
                }
            }
        } else {
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again. For example, a failed page 3 sets page to 2, and the next load-more requests
            // 3 again. page is not lowered below 1 here.
            if (page > 1) {
                page--;
            }
            // Both spinners are finished because the response does not say whether a refresh or a
            // load-more started it.
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }

    /**
     * Row adapter built on the item_mycoupon layout; convert binds one MyCouponBean to its holder.
     */
    public class CouponAdapter extends BaseQuickAdapter<MyCouponBean, BaseViewHolder> {
        public CouponAdapter() {
            super(R.layout.item_mycoupon);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyCouponBean item) {
//            state 0待使用，1已使用，2停用
            int state = item.getState();
            Button btnUse = helper.getView(R.id.btn_use);
            // Only state 0 gets white text and the main background; any other state gets the dark
            // text and the grey background.
            btnUse.setTextColor(getResources().getColor(state == 0 ? R.color.white : R.color.black_deep));
            ImageView qrCode = helper.getView(R.id.imageView_qrcode);
            // The label comes from getStatusName, so a state outside 0 to 2 leaves the button
            // without text.
            btnUse.setText(getStatusName(state));
            btnUse.setBackgroundResource(state == 0 ? R.drawable.shape_background_main_12 : R.drawable.shape_background_gray_12);
            LoadImageUni(qrCode, item.getCodeUrl());
            btnUse.setOnClickListener(v -> {
                // For any state other than 0, a click only shows a toast naming the coupon's
                // status.
                if (state != 0) {
                    showToast("该优惠券" + getStatusName(state));
                    return;
                }
                // Opens the transferee image viewer on this row's QR ImageView with the coupon's
                // code URL.
                transferee.apply(TransferConfig.build()
                        .bindImageView(qrCode,item.getCodeUrl()))
                        .show(new Transferee.OnTransfereeStateChangeListener() {
                            @Override
                            public void onShow() {
                            }
                            @Override
                            public void onDismiss() {
                                // Closing the viewer reloads from page 1, which replaces the whole
                                // list with fresh server data.
                                page=1;
                                VMyCouponActivity.this.getData();
                            }
                        });
            });


            // The minimum-spend text shows coupon_floor in units of ten thousand yuan, and the
            // time text joins the begin and end times.
            helper.setText(R.id.txt_money_premise, item.getCoupon_price() + "元")
                    .setText(R.id.txt_least_premise, "实付金额满" + item.getCoupon_floor() + "万元可用")
                    .setText(R.id.txt_time_premise, item.getBegin_time() + "至" + item.getEnd_time())
                    .setText(R.id.txt_name, item.getProject_name());
        }

    }

    /**
     * Maps a coupon state to its button or toast label; any value other than 0, 1 or 2 returns the
     * empty string.
     */
    private String getStatusName(int state) {
        String name = "";
        switch (state) {
            case 0:
                name = "去使用";
                break;
            case 1:
                name = "已使用";
                break;
            case 2:
                name = "已停用";
                break;
        }
        return name;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
