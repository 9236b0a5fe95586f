/*
 * Screen that lists message reminders with pull-to-refresh and load-more paging. Both gestures set
 * the page field and call getData, which shows the loading view and asks the presenter for that
 * page of 20 items. callBackList reads the same page field to choose between replacing the list
 * and appending to it. Each row shows its text and, when it has images, a two-column image grid.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.msg.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.adapter.ImageAdapter;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.msg.bean.MsgListBean;
import com.welvinix.utils.MyGridLayoutManager;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Decription: 消息提醒
 */
public class VMsgRemindListActivity extends BaseActivity<PMsgRemindListImpl> implements CMsgRemindList.IVMsgRemindList {
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    /**
     * page is the 1-based page last requested, shared by the refresh listener and callBackList;
     * imageWidth and imageHeight size each image cell in the rows.
     */
    private int page = 1,pageNum=20,imageWidth,imageHeight;
    private MsgListAdapter recordAdapter = new MsgListAdapter();

    @Override
    protected void initView() {
        super.initView();
        setTitleText("消息提醒");
        recycleContent.setLayoutManager(new LinearLayoutManager(this));
        recycleContent.setAdapter(recordAdapter);
        List<MsgListBean> list = new ArrayList<>();
        recordAdapter.replaceData(list);

        // One grid cell is half the screen width minus half of 90dp in pixels: with a 1080-pixel
        // screen and dip2px giving 270, this is 540 - 135 = 405.
        imageWidth = (SysUtils.getScreenWidth(this)/2)-(SysUtils.dip2px(this,90)/2);
        imageHeight = SysUtils.dip2px(this,85);
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before getData so the request asks for the next page; callBackList
                // reads this same value when the answer arrives.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, which makes callBackList replace the list rather
                // than append to it.
                page = 1;
                getData();
            }
        });
        getData();
    }
    public void getData(){
        loadingView(true,"");
        mPresenter.getRemindList(SysUtils.getToken(),page,pageNum);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PMsgRemindListImpl(mContext,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_msgremindlist;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackList(Result<List<MsgListBean>> result) {
        loadingView(false,"");
        // Only a code of 1 updates the list. Any other code hides the loading view and ends the
        // refresh or load-more.
        if (result.getCode() == 1){
            List<MsgListBean> data = result.getData();
            // On the first page, a null or empty result shows the no-data view, clears the list
            // and turns off load-more; otherwise the data replaces the list and load-more is
            // enabled again.
            if (page==1){
                if (data == null || data.size() == 0){
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    recordAdapter.replaceData(new ArrayList<>());
                }else{
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    recordAdapter.replaceData(data);
                }
                smartFresh.finishRefresh();
            }else{
                // An empty later page marks the end of the data: the spinner stops, a toast tells
                // the user, and load-more stays off until a refresh with data enables it.
                if (data == null || data.size() == 0){
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                }else{
                    recordAdapter.addData(data);
                    smartFresh.finishLoadMore();
                }
            }
        }else if (page==1){
            smartFresh.finishRefresh();
        }else{
            // A failed load-more rolls page back to the last page that loaded, so the next attempt
            // requests the failed page again.
            page--;
            smartFresh.finishLoadMore();
        }
    }

    public class MsgListAdapter extends BaseQuickAdapter<MsgListBean, BaseViewHolder> {

        public MsgListAdapter() {
            super(R.layout.item_msg_remind);
        }

        @Override
        protected void convert(BaseViewHolder helper, MsgListBean item) {
            helper.setText(R.id.txt_content,"内容："+item.getContent()).
                    setText(R.id.txt_time,"时间："+item.getCreate_time());

            RecyclerView recyclerView = helper.getView(R.id.recycle_imgs);
            // Rows are recycled, so a row without images clears the nested grid's adapter;
            // otherwise images from a previous item would stay visible.
            if (!TextUtils.isEmpty(item.getImgs())){
                List<String> strings = SysUtils.joinArray(item.getImgs());
                // The image string is split by SysUtils.joinArray into entries that feed both the
                // preview config bound to the nested RecyclerView and the grid adapter sized by
                // imageWidth and imageHeight.
                TransferConfig config = TransferConfig.build()
                        .setSourceImageList(strings)
                        .setProgressIndicator(new ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setJustLoadHitImage(true)
                        .bindRecyclerView(recyclerView, R.id.imageVIew_detail);
                recyclerView.setLayoutManager(new MyGridLayoutManager(VMsgRemindListActivity.this,2));
                ImageAdapter imgadapter = new ImageAdapter(config,transferee,imageWidth,imageHeight);
                recyclerView.setAdapter(imgadapter);
                imgadapter.replaceData(strings);
            }else{
                recyclerView.setAdapter(null);
            }

        }
    }
}
