/*
 * Screen listing the user's sign-up viewing entries, with pull-to-refresh, load-more paging and
 * swipe-to-cancel. initView loads page 1. Refresh resets page to 1 and load-more advances it, and
 * both go through getData to the presenter. callBackList replaces the list and rebuilds the
 * adapter on page 1 but appends on later pages. A delete click stores the row index before the
 * cancel request, and callBackDelete removes that row only when the code is 1.
 */
package com.welvinix.mvp.tfj.detail.sign.list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.VDetailActivity;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.sliding.SlideRecyclerView;
import com.welvinix.widget.sliding.SlidingHouseAdapter;

import java.util.ArrayList;
import java.util.List;

public class VSignListActivity extends BaseActivity<PSignListImpl> implements CSignList.IVSignList {

    @BindView(R.id.recycleView_content)
    SlideRecyclerView recycleViewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;

    /**
     * Created by initAdater on each successful page-1 reply; later pages append to this instance
     * instead of replacing it.
     */
    SlidingHouseAdapter slidingAdapter;
    private int  page=1;
    private List<HouseDataBean> houseDataBeans = new ArrayList<>();
    private int pageSize=20;
    /**
     * Written in the delete-click listener and read in callBackDelete to pick the row to remove.
     */
    private int cancelIndex=0;  //要删除的index

    private int gridWidth=0;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("报名看房");

        // Half the screen width minus half of 48dp in pixels; e.g. a 1080-pixel screen with a
        // dip2px result of 144 gives 540 - 72 = 468, passed to each SlidingHouseAdapter.
        gridWidth=SysUtils.getScreenWidth(this)/2-SysUtils.dip2px(this,48)/2;
        recycleViewContent.setLayoutManager(new LinearLayoutManager(this));
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number moves forward before the request. A failed reply steps it back.
                page=page+1;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getData();
            }
        });
        getData();

    }


    /**
     * Sends the current page and pageSize with the stored token; callBackList reads page again to
     * choose between replacing and appending.
     */
    public void getData(){
            mPresenter.getList(SysUtils.getToken(),page,pageSize);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_signlist;
    }

    @Override
    public void createPresenter() {
        mPresenter=new PSignListImpl(mContext,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields through VSignListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackList(Result<List<HouseDataBean>> result) {
        // Hides the loading overlay before branching, whatever code comes back.
        loadingView(false,"");
        // Only code 1 counts as success. Any other code stops both spinners, keeps the current
        // rows and steps a load-more page back.
        if (result.getCode()==1){
            List<HouseDataBean> lists=result.getData();
            Log.i(TAG, "LISTS--->"+JSONObject.toJSONString(lists));
            // page picks the mode: 1 replaces the data and rebuilds the adapter, anything higher
            // appends.
            if (page==1){
                if (lists!=null && lists.size()!=0){
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    houseDataBeans=lists;
                    initAdater();
                }else{
                    // An empty or null first page shows the no-data view and disables load-more.
                    // It still rebuilds the adapter with an empty list so that earlier rows
                    // disappear.
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    houseDataBeans=new ArrayList<>();
                    initAdater();
                }
                smartFresh.finishRefresh();
            }else{
                if (lists!=null && lists.size()!=0){
                    slidingAdapter.addData(lists);
                    smartFresh.finishLoadMore();
                }else{
                    // An empty later page ends paging: load-more stays off until a refresh brings
                    // back a non-empty page 1.
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                }
            }

        }else{
            if (page>1){
                page=page-1;
            }
            // Both finish calls are made because a failed reply can follow either a refresh or a
            // load-more.
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }

    @Override
    public void callBackDelete(Result result) {
        loadingView(false,"");
        showToast(result.getMsg());

        if (result.getCode()==1){

            // Removes the row whose index the delete click saved, then redraws the whole list;
            // e.g. cancelling index 2 of 5 leaves 4 rows, with the old rows 3 and 4 moved up.
            slidingAdapter.getDataAll().remove(cancelIndex);
            slidingAdapter.notifyDataSetChanged();
            recycleViewContent.closeMenu();        //关闭侧滑菜单
            refreshUser();                  //刷新个人信息

        }

    }

    /**
     * Builds a fresh adapter over houseDataBeans and attaches both click listeners, so every
     * page-1 reply replaces the adapter and its listeners together.
     */
    public void initAdater(){
        slidingAdapter=new SlidingHouseAdapter(this,houseDataBeans,gridWidth);
        recycleViewContent.setAdapter(slidingAdapter);

        slidingAdapter.setOnDeleteClickListener(new SlidingHouseAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View v, int index) {

                // The index is saved before the request because callBackDelete receives only the
                // Result, not the row.
                cancelIndex=index;
                loadingView(true,"");
                mPresenter.cancelSign(SysUtils.getToken(),slidingAdapter.getData(index).getBm_look_id());
            }
        });

        slidingAdapter.setOnOutClickListener(new SlidingHouseAdapter.OnOutClickClickLister() {
            @Override
            public void onOutClickClick(View v, int index) {
                Intent detailIntent=new Intent(VSignListActivity.this,VDetailActivity.class);
                detailIntent.putExtra("id",slidingAdapter.getData(index).getId()+"");
                startActivity(detailIntent);
                overridePendingTransition(R.anim.ap2,R.anim.ap1);
            }
        });
    }
}
