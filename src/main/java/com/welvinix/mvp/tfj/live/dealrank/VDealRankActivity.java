/*
 * Shows a live room's deal ranking, with a count and total money at the top and a paged list of
 * entries showing avatar, nickname and amount. initView wires pull-to-refresh and load-more to
 * getData, which asks the presenter for the page held in the shared page counter. callBackList
 * then either replaces the rows for page 1 or appends them for later pages. The counter is moved
 * before each request and stepped back when a later page fails, so it tracks the last page
 * successfully asked for.
 */
package com.welvinix.mvp.tfj.live.dealrank;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.live.dealrank.bean.DealRankBean;
import com.welvinix.mvp.tfj.live.dealrank.bean.DealRankDataBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间交易榜
 */
public class VDealRankActivity extends BaseActivity<PDealRankImpl> implements CDealRank.IVDealRank {

    @BindView(R.id.textView_count)
    TextView textViewCount;
    @BindView(R.id.textView_money)
    TextView textViewMoney;
    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;

    /**
     * Current page, 1-based; each request asks for 20 entries.
     */
    private int page = 1;
    private int pageNum = 20;

    private QuickAdapter_DealRank quickAdapter_dealRank = new QuickAdapter_DealRank();

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_dealrank;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PDealRankImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout; they stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("交易榜");
        recyclewContent.setLayoutManager(new LinearLayoutManager(this));
        recyclewContent.setAdapter(quickAdapter_dealRank);

        // Load-more advances the page before fetching, for example from 2 to 3. Refresh restarts
        // at 1, so the reply replaces the list instead of being appended to it.
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        // The first load, for page 1, starts as soon as the views are set up, without waiting for
        // a pull.
        getData();
    }


    /**
     * Reads the live id from the "id" intent extra on every call and shows the loading view until
     * callBackList hides it.
     */
    public void getData() {
        loadingView(true, "");
        mPresenter.getRankList(SysUtils.getToken(), getIntent().getStringExtra("id"), page, pageNum);
    }


    @Override
    public void callBackList(Result<DealRankDataBean> bean) {
        loadingView(false, "");
        // Only code 1 counts as success. Any other code steps a load-more page back, stops both
        // spinners and leaves the shown list unchanged.
        if (bean.getCode() == 1) {
            DealRankDataBean data = bean.getData();
            String total_money = data.getTotal_money();
            int count = data.getCount();
            // Appending an empty string turns the count into text. Passing the int alone would
            // pick the setText overload that treats it as a string resource id.
            textViewCount.setText(count + "");
            textViewMoney.setText(total_money);

            List<DealRankBean> list = data.getList();

            if (page == 1) {
                // An empty first page shows the no-data view, clears old rows and turns load-more
                // off; a later non-empty refresh turns it back on.
                if (list == null || list.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    quickAdapter_dealRank.replaceData(new ArrayList<>());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    quickAdapter_dealRank.replaceData(list);
                }
                smartFresh.finishRefresh();
            } else {
                // An empty later page means the end was reached, so load-more is turned off. The
                // counter keeps the empty page's number until the next refresh resets it.
                if (list == null || list.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    quickAdapter_dealRank.addData(list);
                    smartFresh.finishLoadMore();
                }
            }
        } else {
            // Undoes the increment from onLoadMore: a failed request for page 3 sets page back to
            // 2, so the next load-more asks for 3 again. Page 1 stays 1.
            if (page > 1) {
                page -= 1;
            }
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }


    /**
     * Row adapter that turns each DealRankBean into one item_deal_rank row.
     */
    public class QuickAdapter_DealRank extends BaseQuickAdapter<DealRankBean, BaseViewHolder> {
        public QuickAdapter_DealRank() {
            super(R.layout.item_deal_rank);
        }

        @Override
        protected void convert(BaseViewHolder helper, DealRankBean item) {
            // Passes the item's head_img to the activity's LoadImageUrl for the avatar, then sets
            // nickname and money as text.
            CircleImageView imageView_avator = helper.getView(R.id.imageView_avator);
            LoadImageUrl(imageView_avator, item.getHead_img());
            helper.setText(R.id.txt_nickname, item.getNickname()).setText(R.id.txt_money, item.getMoney());
        }
    }
}
