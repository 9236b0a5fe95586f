/*
 * Shows a paged, pull-to-refresh list of advisors for one item, whose id and JSON details come
 * from the launching Intent. Refresh and load-more both set the shared page counter and then call
 * getData. When the presenter answers, callBackList replaces or appends rows, toggles the empty
 * view and load-more, and ends the indicators. A row action reaching callBackCall sends an action
 * message through the same presenter.
 */
package com.welvinix.mvp.tfj.detail.advisor;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.adapter.QuickAdapter_Advisor;
import com.welvinix.mvp.tfj.detail.bean.AdvisorDataBean;
import com.welvinix.mvp.tfj.detail.bean.HouseDetailBean;
import com.welvinix.mvp.tfj.detail.listener.ICallAdvisor;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VAdvisorActivity extends BaseActivity<PAdvisorImpl> implements CAdvisor.IVAdvisor,ICallAdvisor {
    /**
     * This is the page of the latest request, starting at 1. Load-more raises it before
     * requesting, and a failed later page lowers it again.
     */
    private int page = 1;
    private int pageSize = 20;
    private String id = "";
    QuickAdapter_Advisor quickAdapter_advisor;
    @BindView(R.id.recycleView_content)
    RecyclerView recycleViewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;

    @BindView(R.id.txt_count)
    TextView txtCount;
    private HouseDetailBean houseDataBean;

    @Override
    public int setContentViewId() {
        return R.layout.activity_advisor;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through the generated VAdvisorActivity_ViewBinding, which
        // assigns them directly, so they must stay non-private.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("置业顾问");
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            // The "data" extra is parsed from JSON into a HouseDetailBean, and the adapter only
            // receives it when parsing yields an object.
            houseDataBean = JSON.parseObject(getIntent().getStringExtra("data"),HouseDetailBean.class);
        }
        quickAdapter_advisor = new QuickAdapter_Advisor(this,this);
        if(houseDataBean!=null){
            quickAdapter_advisor.setData(houseDataBean);
        }
        recycleViewContent.setAdapter(quickAdapter_advisor);
        recycleViewContent.setLayoutManager(new LinearLayoutManager(this));
        // Both gestures reuse getData, which reads the page field, so page must be set before the
        // call: load-more from page 1 requests 2, and refresh resets to 1.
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
        getData();
    }

    public void getData() {
        mPresenter.getList(SysUtils.getToken(), id, page,pageSize);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAdvisorImpl(mContext, this);
    }

    @Override
    public void callBackList(Result<AdvisorDataBean>  result) {
        // Loading is hidden before the code is checked, so it ends on success and failure alike.
        loadingView(false, "");

        // Code 1 is the success case; any other code steps a later page back and stops both the
        // refresh and load-more indicators.
        if (result.getCode() == 1) {
            List lists = result.getData().getList();
            txtCount.setText("共"+result.getData().getCount()+"位置业顾问");
            Log.i(TAG, "LISTS--->" + JSONObject.toJSONString(lists));
            // A first-page result replaces the list, while later pages append to it. An empty
            // first page shows the no-data view and turns load-more off.
            if (page == 1) {
                if (lists != null && lists.size() !=0) {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    quickAdapter_advisor.replaceData(lists);
                } else {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    quickAdapter_advisor.replaceData(new ArrayList<>());
                }
                smartFresh.finishRefresh();
            } else {
                if (lists != null && lists.size() !=0 ) {
                    quickAdapter_advisor.addData(lists);
                    smartFresh.finishLoadMore();
                } else {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                }
            }
        } else {
            // This undoes the increment load-more already made, so the next load-more asks for the
            // same page again: a failed request for page 3 leaves page at 2. A failed refresh
            // keeps page at 1.
            if (page > 1) {
                page--;
            }
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }

    @Override
    public void callBackSendAction(Result result) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackCall(int id, int number) {
        // The parameter id shadows the field, so this.id sends the item id. The row's id becomes
        // the phone argument, or an empty string when number is 2, and the action type is always
        // 2.
        mPresenter.sendActionMsg(SysUtils.getToken(), 2, this.id, number == 2 ? "" : String.valueOf(id));

    }
}
