/*
 * Shows a paged, date-filtered list of share records for the id passed in the launching intent.
 * Each query runs from getData through the presenter and model and back into callBackRecord, which
 * fills or appends to the adapter and drives the refresh layout and the empty view. The page
 * counter and the startTime and endTime filter are shared state: refresh and every filter change
 * reset page to 1, load-more advances it, and a failed request steps it back.
 */
package com.welvinix.mvp.tfj.center.share.list;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.share.adapter.LingQuRecordAdapter;
import com.welvinix.mvp.tfj.center.share.bean.ShareRecordBean;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VShareLingQuListActivity extends BaseActivity<PShareLingQuListImpl> implements CShareLingQuList.IVShareLingQuList {

    @BindView(R.id.btn_datepick)
    Button btnDatepick;
    @BindView(R.id.btn_all)
    Button btnAll;
    @BindView(R.id.btn_week)
    Button btnWeek;
    @BindView(R.id.btn_month)
    Button btnMonth;
    @BindView(R.id.recycleView_content)
    RecyclerView recycleViewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    private LingQuRecordAdapter lingQuRecordAdapter;
    /**
     * One-based page index sent with each request; pageNum asks for 20 rows per page.
     */
    private int page = 1;
    private int pageNum = 20;

    private String pid = "";
    private String defaultChooseDate, allowedBiggestTime, allowedSmallestTime;
    /**
     * Created on the first picker open and reused after that, so its listeners are attached only
     * once.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String startTime = "", endTime = "";

    @Override
    public int setContentViewId() {
        return R.layout.activity_sharelingqulist;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PShareLingQuListImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing, which replaces the empty default
        // pid with null.
        if (intent != null) {
            pid = intent.getStringExtra("id");
        }
        recycleViewContent.setLayoutManager(new LinearLayoutManager(this));
        lingQuRecordAdapter = new LingQuRecordAdapter(this);
        recycleViewContent.setAdapter(lingQuRecordAdapter);
        getData();
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more asks for the page after the last one shown.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
    }

    public void getData() {
        loadingView(true, "");
        // The type argument is always the fixed string "0" here; only the page, page size and
        // dates vary between calls.
        mPresenter.getLingQuRecord(SysUtils.getToken(), pid, "0", startTime, endTime, page, pageNum);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackRecord(Result<List<ShareRecordBean>> bean) {
        loadingView(false, "");
        // Only code 1 counts as success; any other code takes the failure branch.
        if (bean.getCode() == 1) {
            List<ShareRecordBean> data = bean.getData();
            // Page 1 replaces the list, and later pages append to it. Example: two pages of 20
            // rows followed by an empty page 3 leave 40 rows, show the no-more-data toast and turn
            // load-more off.
            if (page == 1) {
                if (data != null && data.size() != 0) {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    lingQuRecordAdapter.replaceData(data);
                } else {
                    llNodata.setVisibility(View.VISIBLE);
                    // Load more stays off until a later page-1 response with rows switches it back
                    // on, because filter buttons and refresh reset page without re-enabling it.
                    smartFresh.setEnableLoadMore(false);
                    lingQuRecordAdapter.replaceData(new ArrayList<>());
                }
                smartFresh.finishRefresh();
            } else {
                if (data != null && data.size() != 0) {
                    lingQuRecordAdapter.addData(data);
                    smartFresh.finishLoadMore();
                } else {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                }
            }
        } else {
            // Stepping back keeps page on the last page that loaded. For example, a failed page 3
            // returns it to 2, so the next load more asks for 3 again; page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            // Both finish calls run because the failed request may have come from a refresh, a
            // load more or a filter change.
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the @BindView fields and the click handlers; those fields stay null until this
        // call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_datepick, R.id.btn_all, R.id.btn_week, R.id.btn_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_datepick:
                showCustomTimePicker();
                break;
            case R.id.btn_all:
                switchBtn(1);
                page = 1;
                startTime = "";
                endTime = "";
                getData();
                break;
            case R.id.btn_week:
                switchBtn(2);
                // The week range runs from getPastDate(7) to getPastDate(0); the month range below
                // uses 31 in place of 7.
                startTime = SysUtils.getPastDate(7);
                endTime = SysUtils.getPastDate(0);
                page = 1;
                getData();
                break;
            case R.id.btn_month:
                switchBtn(3);
                page = 1;
                startTime = SysUtils.getPastDate(31);
                endTime = SysUtils.getPastDate(0);
                getData();
                break;
        }
    }

    //选择时间
    public void showCustomTimePicker() {
        // Refreshed on every call, but it is only used when the dialog is first built, since later
        // calls reuse that dialog.
        defaultChooseDate = SysUtils.getPastDate(0);
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this, "", "", defaultChooseDate);

            mDoubleTimeSelectDialog.getWindow().setBackgroundDrawableResource(R.color.gray1);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String startDate, String endDate) {
                    // The button label joins the chosen start and end with 至 and turns every
                    // hyphen into a dot, while the stored filter keeps the hyphenated strings.
                    btnDatepick.setText(startDate.replace("-", ".") + "至" + endDate.replace("-", "."));
                    startTime = startDate;
                    endTime = endDate;
                    // A picked range does not call switchBtn, so the all, week and month buttons
                    // keep whichever highlight they had.
                    page = 1;
                    getData();
                }
            });
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * Highlights all (1), week (2) or month (3) with the main background and white text, and
     * resets the other two to gray with black text; any other value changes nothing.
     */
    public void switchBtn(int type) {
        switch (type) {
            case 1:
                btnAll.setBackgroundResource(R.drawable.shape_background_main_4);
                btnAll.setTextColor(getResources().getColor(R.color.white));
                btnMonth.setBackgroundResource(R.drawable.shape_background_gray_4);
                btnMonth.setTextColor(getResources().getColor(R.color.black));
                btnWeek.setBackgroundResource(R.drawable.shape_background_gray_4);
                btnWeek.setTextColor(getResources().getColor(R.color.black));
                break;
            case 2:
                btnAll.setBackgroundResource(R.drawable.shape_background_gray_4);
                btnAll.setTextColor(getResources().getColor(R.color.black));
                btnMonth.setBackgroundResource(R.drawable.shape_background_gray_4);
                btnMonth.setTextColor(getResources().getColor(R.color.black));
                btnWeek.setBackgroundResource(R.drawable.shape_background_main_4);
                btnWeek.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                btnAll.setBackgroundResource(R.drawable.shape_background_gray_4);
                btnAll.setTextColor(getResources().getColor(R.color.black));
                btnMonth.setBackgroundResource(R.drawable.shape_background_main_4);
                btnMonth.setTextColor(getResources().getColor(R.color.white));
                btnWeek.setBackgroundResource(R.drawable.shape_background_gray_4);
                btnWeek.setTextColor(getResources().getColor(R.color.black));
                break;
            default:
                break;
        }
    }

}
