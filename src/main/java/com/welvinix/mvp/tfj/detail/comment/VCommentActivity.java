/*
 * Comment screen for one property: reads pid from the intent, loads comments page by page into a
 * refreshable list and lets the user post a new comment through an input dialog. Pull-to-refresh
 * resets page to 1, load-more increments it, and callBackList either replaces or appends data
 * depending on page, rolling page back when a request fails. A successful post triggers an
 * automatic refresh, so the new comment is fetched with page 1.
 */
package com.welvinix.mvp.tfj.detail.comment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.adapter.QuickAdapter_Comment;
import com.welvinix.mvp.tfj.detail.bean.CommentBean;
import com.welvinix.utils.RecycleViewDivider;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.comment.InputTextMsgDialog;

import java.util.ArrayList;
import java.util.List;

public class VCommentActivity extends BaseActivity<PCommentImpl> implements CComment.IVComment {
    @BindView(R.id.btn_comment)
    Button btnComment;
    @BindView(R.id.recycle_content)
    RecyclerView recyclewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;

    QuickAdapter_Comment quickAdapter_comment;
    InputTextMsgDialog inputTextMsgDialog;

    /**
     * 1-based page index shared by getData, the refresh listener and callBackList.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int pageNum = 20;
    private String pid = "";

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_comment;
    }
    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (null != intent){
            pid = intent.getStringExtra("pid");
        }
        setTitleText("楼盘评论");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclewContent.setLayoutManager(manager);
        quickAdapter_comment = new QuickAdapter_Comment(R.layout.item_comment_list);
        recyclewContent.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL,SysUtils.dip2px(this,12), getResources().getColor(R.color.lineColor)));
        recyclewContent.setAdapter(quickAdapter_comment);
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before fetching; callBackList undoes this if the response code is
                // not 1.
                page ++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // Initial load of page 1, made after the listener is attached.
        getData();

        inputTextMsgDialog = new InputTextMsgDialog(mContext, R.style.dialog_center);
        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // The checks run in order: logged in, then audited, then non-empty text. Only when
                // all three pass is the comment sent and the dialog closed, so an empty message
                // leaves the dialog open.
                if (SysUtils.ifLogin()){
                    if (SysUtils.ifAudit()){
                        if (TextUtils.isEmpty(msg)){
                            showToast("请输入评论内容");
                            return;
                        }
                        mPresenter.commentPremise(SysUtils.getToken(),pid,msg);
                        inputTextMsgDialog.dismiss();
                        hideKeyboard();
                    }else {
                        toAudit();
                    }
                }else {
                    toLogin();
                }
            }
        });
    }

    public void getData(){
        // Each fetch shows the loading view, and callBackList hides it whatever the result.
        loadingView(true,"");
        mPresenter.getList(SysUtils.getToken(),pid,page,pageNum);
    }
    @Override
    public void createPresenter() {
        mPresenter = new PCommentImpl(mContext, this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @OnClick({R.id.btn_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_comment:
                showKeyboard(true);
                inputTextMsgDialog.show();
                break;
        }
    }

    @Override
    public void callBackList(Result<List<CommentBean>> commentBeanList) {
        loadingView(false,"");
        if (commentBeanList.getCode()==1){
            List<CommentBean> commentBeans = commentBeanList.getData();
            Log.i(TAG, "LISTS--->" + JSONObject.toJSONString(commentBeans));
            // Page 1 replaces the whole list; an empty first page shows the no-data view and
            // disables load-more.
            if (page==1){
                if (null == commentBeans || commentBeans.size() == 0){
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    quickAdapter_comment.replaceData(new ArrayList<>());
                }else{
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    quickAdapter_comment.replaceData(commentBeans);
                }
                smartFresh.finishRefresh();
            }else{
                // Later pages are appended; an empty later page ends paging by disabling load-more
                // until a refresh returns a non-empty first page.
                if (null == commentBeans || commentBeans.size() == 0){
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                }else{
                    quickAdapter_comment.addData(commentBeans);
                    smartFresh.finishLoadMore();
                }
            }
        }else{
            // Rolls back the increment from onLoadMore; for example, a failed request for page 3
            // sets page to 2, so the next load-more asks for page 3 again.
            if (page > 1){
                page --;
            }
            // Both finish calls run because the failing request may have come from either gesture.
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
    }

    @Override
    public void callBackComment(Result result) {
        // The server message is shown for success and failure alike.
        showToast(result.getMsg());
        if (result.getCode() == 1){
            // autoRefresh fires the onRefresh listener, which sets page to 1 and reloads, so the
            // new comment is fetched with the first page.
            smartFresh.autoRefresh();
            hideKeyboard();
        }
    }
}
