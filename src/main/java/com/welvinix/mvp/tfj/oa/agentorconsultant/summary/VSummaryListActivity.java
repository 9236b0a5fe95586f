/*
 * Shows a paged list of work summaries fetched through the presenter. A day/month toggle changes
 * the type sent with each request, and a pull-to-refresh/load-more layout drives the page counter.
 * initView reads authType and userId from the intent, wires the adapter and refresh listener, and
 * issues the first request; callBackList then replaces or appends adapter data and settles the
 * refresh layout. When authType is 2, rows without a comment show an inline reply box that sends
 * through the presenter, and callBackReply writes the reply into the row saved in replyPosition.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.summary;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.welvinix.mvp.tfj.oa.agentorconsultant.summary.add.VAddSummaryActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.summary.bean.SummaryItem;
import com.welvinix.utils.MyGridLayoutManager;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VSummaryListActivity extends BaseActivity<PSummaryListImpl> implements CSummaryList.IVSummaryList {
    @BindView(R.id.btn_month)
    Button btnMonth;
    @BindView(R.id.btn_day)
    Button btnDay;
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    @BindView(R.id.imagebtn_add)
    ImageButton imagebtnAdd;
    @BindView(R.id.imagebtn_pick)
    ImageButton imagebtnPick;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    /**
     * Pixel size computed once in initView and handed to each per-row ImageAdapter.
     */
    private int imageWidth = 0;
    private int imageHeight = 0;
    /**
     * Summary type sent with each list request: "1" after the day button is pressed, "2" after the
     * month button; starts at "1".
     */
    private String type = "1";
    /**
     * One-based page index: refresh resets it to 1, load-more increments it before requesting, and
     * a failed response rolls it back by one.
     */
    private int page=1;
    private int pageNum=20;
    private TimePickerView pvTime;

    /**
     * When authType is 2, the add button is hidden, the intent's userId goes with every list
     * request and rows can be replied to; otherwise userId stays empty.
     */
    private int authType=0;
    private String userId="";

    @Override
    protected void initView(){
        super.initView();
        // Pan instead of resize so the keyboard opened by a row's reply box does not shrink the
        // list.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setTitleText("总结");
        authType=getIntent().getIntExtra("authType",0);
        if(authType==2)userId=getIntent().getStringExtra("userId");
        imagebtnAdd.setVisibility(authType==2?View.GONE:View.VISIBLE);
        recycleContent.setLayoutManager(new LinearLayoutManager(this));
        recycleContent.setAdapter(recordAdapter);
        // Half the screen width minus half of 90dp; for a 1080-pixel screen where dip2px returns
        // 270, the width is 540 - 135 = 405.
        imageWidth = SysUtils.getScreenWidth(this) / 2 - SysUtils.dip2px(this, 90) / 2;
        imageHeight = SysUtils.dip2px(this, 85);
        // Refresh and load-more both reuse getData, differing only in how they set page first.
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
        // First load uses page 1 and type "1".
        getData();
        initTimePicker();
    }

    /**
     * Disables both type buttons while a request is in flight so type cannot change mid-request;
     * callBackList re-enables them through setEnable.
     */
    public void getData(){
        loadingView(true,"");
        btnMonth.setEnabled(false);
        btnDay.setEnabled(false);
        // userId is empty unless authType is 2.
        mPresenter.getSummrayList(SysUtils.getToken(),type,page,pageNum,userId);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PSummaryListImpl(mContext, this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_summarylist;
    }

    @Override
    protected void onCreate(Bundle onSaveInstance) {
        super.onCreate(onSaveInstance);
        ButterKnife.bind(this);
    }


    /**
     * Switching type calls autoRefresh, which fires onRefresh, so page returns to 1 before the new
     * type is loaded.
     */
    @OnClick({R.id.btn_month, R.id.btn_day,R.id.imagebtn_add,R.id.imagebtn_pick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_month:
                type = "2";
                switchBtn(true);
                smartFresh.autoRefresh();
                break;
            case R.id.btn_day:
                type = "1";
                switchBtn(false);
                smartFresh.autoRefresh();
                break;
            case R.id.imagebtn_add:
                // Request code 222 is matched in onActivityResult.
                startActivityForResult(new Intent(this,VAddSummaryActivity.class),222);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen reloads the list.
        if(requestCode==222&&resultCode==RESULT_OK){
            smartFresh.autoRefresh();
        }
    }


    /**
     * Builds a dialog picker showing only year and month columns, anchored to the bottom with a
     * slide animation and a light dim.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true).addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                }).build();
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Makes the picker container span the full width and sit at the bottom of the dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Gives the chosen button the main background with white text and the other one the gray
     * background with black text.
     */
    public void switchBtn(boolean switchMonth) {
        btnMonth.setBackgroundResource(switchMonth == true ? R.drawable.shape_background_main_2 : R.drawable.shape_background_gray_2);
        btnDay.setBackgroundResource(switchMonth == true ? R.drawable.shape_background_gray_2 : R.drawable.shape_background_main_2);
        btnMonth.setTextColor(switchMonth == true ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
        btnDay.setTextColor(switchMonth == true ? getResources().getColor(R.color.black) : getResources().getColor(R.color.white));
    }



    /**
     * Created as a field so it already exists when initView attaches it to the RecyclerView.
     */
    private RecordAdapter recordAdapter = new RecordAdapter();
    public class RecordAdapter extends BaseQuickAdapter<SummaryItem, BaseViewHolder>{

        public RecordAdapter() {
            super(R.layout.item_summary);
        }

        /**
         * The reply box is shown only when authType is 2 and the item has no comment yet;
         * otherwise it is hidden, so a recycled row never keeps a stale box.
         */
        @Override
        protected void convert(BaseViewHolder helper, SummaryItem item) {
            LinearLayout ll_reply=helper.getView(R.id.ll_reply);
            if(authType!=2){
                ll_reply.setVisibility(View.GONE);
            }else{
                if(!TextUtils.isEmpty(item.getComment())){
                    ll_reply.setVisibility(View.GONE);
                }else{
                    ll_reply.setVisibility(View.VISIBLE);
                    EditText edt_content=helper.getView(R.id.edt_content);
                    edt_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            // Reacts to the keyboard's send action or a hardware Enter key-down;
                            // returning true consumes the event.
                            if (actionId == EditorInfo.IME_ACTION_SEND
                                    || (event != null && event.getKeyCode()== KeyEvent.KEYCODE_ENTER&&event.getAction()==KeyEvent.ACTION_DOWN)) {
                                //hide keyboard
                                InputMethodManager imm = (InputMethodManager)edt_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(edt_content.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                String reply=edt_content.getText().toString().trim();
                                if(TextUtils.isEmpty(reply)){
                                    showToast("请输入回复内容");
                                }else{
//                                    回复总结
                                    loadingView(true,"");
                                    // Saved before the request so callBackReply can update the
                                    // right row; the position is read at send time, not at bind
                                    // time.
                                    replyContent=reply;
                                    replyPosition=helper.getAdapterPosition();
                                    mPresenter.replySummray(SysUtils.getToken(),item.getId()+"",reply);
                                    // The input is cleared as soon as the request is sent.
                                    edt_content.setText("");
                                }
                                return true;
                            }
                            return false;
                }
            });


        }
            }
            // The comment line is set even when the comment is empty, so it then shows only its
            // label.
            helper.setText(R.id.txt_content,"内容："+item.getContent())
                    .setText(R.id.txt_receiver,"接收人："+item.getNickname())
                    .setText(R.id.txt_comment, "评论内容:"+item.getComment())
                    .setText(R.id.txt_time, "时间："+item.getCreate_time());
//            相关图片
            if(!TextUtils.isEmpty(item.getImgs())){
                // The imgs string is turned into a URL list by SysUtils.joinArray and bound to a
                // TransferConfig for previews; images show in a two-column grid.
                RecyclerView recycle_imgs=helper.getView(R.id.recycle_imgs);
                List<String> imagesLists = SysUtils.joinArray(item.getImgs());
                final TransferConfig config = TransferConfig.build()
                        .setSourceImageList(imagesLists)
                        .setProgressIndicator(new ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setJustLoadHitImage(true)
                        .bindRecyclerView(recycle_imgs,R.id.imageVIew_detail);
                recycle_imgs.setLayoutManager(new MyGridLayoutManager(VSummaryListActivity.this,2));
                ImageAdapter imageAdapter=new ImageAdapter(config,transferee,imageWidth,imageHeight);
                recycle_imgs.setAdapter(imageAdapter);
                imageAdapter.replaceData(imagesLists);
            } else {
                RecyclerView recycle_imgs=helper.getView(R.id.recycle_imgs);
                // Clearing the adapter keeps a recycled row from showing the previous item's
                // images.
                recycle_imgs.setAdapter(null);
            }
        }
    }

    /**
     * Code 1 means success. On page 1 the data is replaced, and an empty result shows the no-data
     * view and turns off load-more. On later pages the data is appended, and an empty page shows a
     * toast and turns off load-more. On failure, page is rolled back, so if page 3 fails it
     * returns to 2 and the next load-more asks for 3 again.
     */
    @Override
    public void callBackList(Result<List<SummaryItem>> response) {
        loadingView(false,"");
        if (response.getCode() == 1) {
            final List<SummaryItem> lists = response.getData();
            Log.i(TAG, "LISTS--->" + JSONObject.toJSONString(lists));
            if (page == 1) {
                if (lists == null || lists.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    recordAdapter.replaceData(new ArrayList<>());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    recordAdapter.replaceData(lists);
                }
                smartFresh.finishRefresh();
            } else {
                if (lists == null || lists.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    recordAdapter.addData(lists);
                    smartFresh.finishLoadMore();
                }
            }
        } else {
            if (page > 1) page--;
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
        // Runs on every path so the type buttons are re-enabled after any response.
        setEnable(true);
    }

    /**
     * Applies the enabled state to both type buttons on the main thread when a delayed message
     * from setEnable arrives.
     */
    public Handler handler_setEnabe=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            btnMonth.setEnabled(msg.arg1==0);
            btnDay.setEnabled(msg.arg1==0);
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed messages so none reach the buttons after the activity is
        // destroyed.
        handler_setEnabe.removeCallbacksAndMessages(null);
    }

    /**
     * Posts an empty message (what 0 for enable, 1 otherwise) with a 1000 ms delay.
     */
    public void setEnable(boolean enable){
        handler_setEnabe.sendEmptyMessageDelayed(enable?0:1,1000);
    }
    /**
     * Row position and text of the last reply sent, read back in callBackReply.
     */
    private int replyPosition=0;
    private String replyContent="";
    @Override
    public void callBackReply(Result response) {
        loadingView(false,"");
        showToast(response.getMsg());
        if(response.getCode()==1){
            recordAdapter.getItem(replyPosition).setComment(replyContent);
            recordAdapter.notifyItemChanged(replyPosition);
        }
    }
}
