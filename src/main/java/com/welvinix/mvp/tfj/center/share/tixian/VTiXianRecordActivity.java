/*
 * Shows the paged list of records in a pull-to-refresh list. initView builds the adapter, loads
 * page 1 and wires refresh and load-more to getData. getData shows a loading view and asks the
 * presenter for the current page. callBackList then hides the loading view, fills or extends the
 * adapter, and settles the refresh layout. The page field is the shared cursor: gestures change it
 * before the request, and callBackList reads it to choose between replacing and appending, or
 * rolls it back on failure.
 */
package com.welvinix.mvp.tfj.center.share.tixian;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.share.adapter.TiXianRecordAdapter;
import com.welvinix.mvp.tfj.center.share.bean.TiXianRecordBean;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VTiXianRecordActivity extends BaseActivity<PTiXianRecordImpl> implements CTiXianRecord.IVTiXianRecord {


    @BindView(R.id.recycleView_content)
    RecyclerView recycleViewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    TiXianRecordAdapter tiXianRecordAdapter;
    /**
     * One-based page cursor. When it is 1, the answer replaces the list instead of being appended
     * to it.
     */
    private int page = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageNum = 20;
    @Override
    protected void initView() {
        super.initView();
        setTitleText("提现记录");
        recycleViewContent.setLayoutManager(new LinearLayoutManager(this));
        tiXianRecordAdapter = new TiXianRecordAdapter(this);
        recycleViewContent.setAdapter(tiXianRecordAdapter);
        getData();
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request, so callBackList knows which page it is answering.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes callBackList replace the adapter's content instead of
                // appending to it.
                page = 1;
                getData();
            }

        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_tixianrecord;
    }

    public void getData() {
        loadingView(true,"");
        mPresenter.getRecordList(SysUtils.getToken(),page,pageNum);
    }


    @Override
    public void createPresenter() {
        mPresenter = new PTiXianRecordImpl(mContext,this);
    }

    @Override
    public void callBackList(Result<List<TiXianRecordBean>> data) {
        loadingView(false,"");
        // Code 1 counts as success. Any other code, including the BadResult sent on failure, takes
        // the rollback branch below.
        if (data.getCode() == 1) {
            List<TiXianRecordBean> dataList = data.getData();
            if(page == 1){
                // An empty or null first page shows the no-data view, clears the list, and turns
                // off load-more until a later refresh returns rows.
                if(dataList == null||dataList.size()==0){
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    tiXianRecordAdapter.replaceData(new ArrayList<TiXianRecordBean>());
                }else{
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    tiXianRecordAdapter.replaceData(dataList);
                }
                smartFresh.finishRefresh();
            }else{
                // An empty later page means the end has been reached, so load-more is disabled and
                // a toast says there is no more data. The page cursor is not rolled back here.
                if(dataList == null||dataList.size()==0){
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                }else{
                    tiXianRecordAdapter.addData(dataList);
                    smartFresh.finishLoadMore();
                }
            }
        }else{
            // Undoes the increment made in onLoadMore so the same page is retried. For example, if
            // loading page 3 fails, page returns to 2 and the next load-more asks for 3 again.
            // Both finish calls run because this branch does not know which gesture was pending.
            if(page > 1){
                page--;
            }
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through VTiXianRecordActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
