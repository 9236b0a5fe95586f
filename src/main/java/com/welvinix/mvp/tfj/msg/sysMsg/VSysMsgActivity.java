/*
 * Activity that shows system notices in a list with pull-to-refresh and load-more paging. initView
 * wires the adapter and refresh listener, then loads the first page. Each listener changes the
 * shared page counter before calling getData, which shows the loader and asks the presenter.
 * callBackMsg hides the loader and, based on page, either replaces the list or appends to it. The
 * same page field is read when the response arrives and is rolled back on failure.
 */
package com.welvinix.mvp.tfj.msg.sysMsg;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.msg.bean.SysMsgBean;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VSysMsgActivity extends BaseActivity<PSysMsgImpl> implements CSysMsg.IVSysMsg {


    @BindView(R.id.recycle_content)
    RecyclerView recyclewContent;

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;

    /**
     * A 1-based page counter. Refresh resets it to 1, load-more increments it before requesting,
     * and a failed response steps it back down.
     */
    private int page = 1;
    /**
     * Sent as the page size on every request.
     */
    private int pageNum = 20;

    /**
     * Created at field initialization so it already exists when initView attaches it to the
     * RecyclerView.
     */
    private MsgAdapter msgAdapter = new MsgAdapter();

    @Override
    protected void initView() {
        super.initView();
        setTitleText("系统通知");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclewContent.setLayoutManager(manager);
        recyclewContent.setAdapter(msgAdapter);
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so getData asks for the next page. For example,
                // after page 1, load-more requests page 2; if that fails, callBackMsg sets page
                // back to 1.
                page = page + 1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // Initial load with page still 1, so the response takes the replace-list branch.
        getData();

    }

    public void getData() {
        loadingView(true, "");
        // The token is read from SysUtils on each call, not cached here.
        mPresenter.getList(SysUtils.getToken(), page, pageNum);

    }

    @Override
    public void createPresenter() {
        mPresenter = new PSysMsgImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_sysmsg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through VSysMsgActivity_ViewBinding, which looks them up in
        // the window's decor view.
        ButterKnife.bind(this);
    }

    /**
     * Left empty; this screen shows and hides its loader through loadingView in getData and
     * callBackMsg.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void callBackMsg(Result<List<SysMsgBean>> response) {
        loadingView(false, "");
        // Only code 1 counts as success. Any other code stops the refresh and load-more
        // indicators, steps a load-more page back so it is requested again, and leaves the list
        // as it is.
        if (response.getCode() == 1) {
            List<SysMsgBean> lists = response.getData();
            Log.i(TAG, "LISTS--->" + JSONObject.toJSONString(lists));
            // Page 1 replaces the whole list. If the page is empty, the no-data view is shown,
            // load-more is turned off and the adapter is cleared.
            if (page == 1) {
                if (lists == null || lists.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    msgAdapter.replaceData(new ArrayList<>());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    msgAdapter.replaceData(lists);
                }
                smartFresh.finishRefresh();
            } else {
                // An empty later page means the end was reached. Load-more stays off until a
                // refresh returns a non-empty first page and re-enables it.
                if (lists == null || lists.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    msgAdapter.addData(lists);
                    smartFresh.finishLoadMore();
                }
            }
        } else {
            if (page > 1) {
                page = page - 1;
            }
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
        // Runs after every response, whether it succeeded or failed.
        setResult(333);
    }

    public class MsgAdapter extends BaseQuickAdapter<SysMsgBean, BaseViewHolder> {

        public MsgAdapter() {
            super(R.layout.item_sys_msg);
        }

        @Override
        protected void convert(BaseViewHolder helper, SysMsgBean item) {
            // Each row shows the item's content and create_time text.
            helper.setText(R.id.txt_title, item.getContent())
                    .setText(R.id.txt_time, item.getCreate_time());
        }
    }
}
