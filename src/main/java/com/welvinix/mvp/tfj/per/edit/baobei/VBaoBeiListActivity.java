/*
 * Shows a paged, searchable list of report records with per-row actions and a live countdown.
 * Pull-to-refresh and search both reset to page 1 and call getData, which asks the presenter for
 * that page. callBackList replaces or appends the adapter data, then restarts a one-second timer
 * whose ticks reach the handler, which rewrites each row's countdown text. Row buttons pick
 * approve, reject, cancel or navigation from the audit code, the state and SysUtils.getType(). A
 * successful cancel or judge, any SysMsgEvent, or a RESULT_OK for request code 2 triggers
 * autoRefresh, which reloads from page 1.
 */
package com.welvinix.mvp.tfj.per.edit.baobei;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.welvinix.comm.event.SysMsgEvent;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.activity.ReportManageDetailActivity;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.BaoBeiDataBean;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.BaoBeiListBean;
import com.welvinix.mvp.tfj.per.edit.baobei.detail.VBaoBeiDetailActivity;
import com.welvinix.mvp.tfj.per.edit.dealdata.detail.VDealDataDetailActivity;
import com.welvinix.mvp.tfj.per.edit.salecontrol.list.VSaleControlListActivity;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.comment.InputTextMsgDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VBaoBeiListActivity extends BaseActivity<PBaoBeiListImpl> implements CBaoBeiList.IVBaoBeiList {
    @BindView(R.id.recycleView_content)
    RecyclerView recycleViewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.editText_search)
    EditText editTextSearch;
    /**
     * Created in initView and shared by the row rendering, the countdown handler and the response
     * callbacks.
     */
    private ReportManageAdapter reportManageAdapter;
    private int page = 1;
    /**
     * Rows requested per page; getData sends this with every page request.
     */
    private int pageNum = 20;
    private String keyword = "";
    InputTextMsgDialog inputTextMsgDialog;
    /**
     * Id of the row whose reject button was tapped last; the reason dialog reads it when the text
     * is sent.
     */
    private String id = "";


    @Override
    protected void initView() {
        super.initView();
        // Registration here is matched by the unregister in onDestroy; without that unregister,
        // events would keep reaching a destroyed activity.
        EventBus.getDefault().register(this);

        setTitleText("报备管理");

        inputTextMsgDialog = new InputTextMsgDialog(this.mContext, R.style.dialog_center);
        inputTextMsgDialog.setHint("拒绝原因");
        // An empty reason only shows a toast and leaves the dialog open. Otherwise the judge
        // request is sent with the stored row id and code "2", and the dialog and keyboard are
        // closed.
        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                if (TextUtils.isEmpty(msg)) {
                    showToast("请输入拒绝原因");
                    return;
                }
                loadingView(true,"");
                mPresenter.judgeBaobei(SysUtils.getToken(),""+id,msg,"2");
                inputTextMsgDialog.dismiss();
                hideKeyboard();
            }
        });


        recycleViewContent.setLayoutManager(new LinearLayoutManager(this));
        reportManageAdapter = new ReportManageAdapter(R.layout.person_report_manage_item_layout, this);
        recycleViewContent.setAdapter(reportManageAdapter);
        // Initial load with page still 1, so getData also reads the search box at this point.
        getData();

        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request and is rolled back if the response is not a
                // success; a refresh resets it.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Either the IME send action or a physical Enter key-down counts as a search.
                // autoRefresh then leads to onRefresh, which sets page to 1, and getData re-reads
                // the keyword.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    InputMethodManager imm = (InputMethodManager) editTextSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editTextSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    smartFresh.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        // The countdown calls notifyItemChanged on rows once a second; a zero change duration
        // redraws them without a change animation.
        recycleViewContent.getItemAnimator().setChangeDuration(0);
    }

    public void getData() {
        // The keyword is read and trimmed when page 1 loads, so loading more pages keeps the
        // filter of the shown list.
        if (page == 1) {
            keyword = editTextSearch.getText().toString().trim();
        }
        mPresenter.getList(SysUtils.getToken(), keyword, page, pageNum);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_baobeilist;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PBaoBeiListImpl(this.mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Any SysMsgEvent reloads the list from page 1 on the main thread, whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealSysMsg(SysMsgEvent event) {
        smartFresh.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void callBackList(Result<BaoBeiDataBean> result) {
        loadingView(false, "");
        // Code 1 is the only result treated as success. On page 1 the adapter contents are
        // replaced and load-more is enabled only if rows came back. On later pages rows are
        // appended, and an empty page disables load-more.
        if (result.getCode() == 1) {
            List<BaoBeiListBean> list = result.getData().getReports();
            if (page == 1) {
                if (list == null || list.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    reportManageAdapter.replaceData(new ArrayList<>());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    reportManageAdapter.replaceData(list);
                }
                smartFresh.finishRefresh();
            } else {
                if (list == null || list.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    reportManageAdapter.addData(list);
                    smartFresh.finishLoadMore();
                }
            }
        } else {
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again. For example, a failed page 3 sets page back to 2, and the next swipe requests
            // 3 again. Page 1 is never decremented.
            if (page > 1) {
                page--;
            }
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }

        // The timer is torn down and rebuilt after every list response, success or not, so only
        // one timer ticks at a time.
        if (timer!=null){
            timer.purge();
            timer.cancel();
            timer = null;
        }
        if (task!=null) {
            task.cancel();
            task=null;
        }
        // The daemon timer fires first at once, then every 1000 ms. Its task runs on the timer
        // thread and only posts message 0, so adapter work happens in the handler.
        timer = new Timer(true);
        task = new TimerTask() {
            public void run() {
                Log.i(TAG, "TIME-->" + SysUtils.getDateTimeSecond(new Date()));
                handler.sendEmptyMessage(0);
            }
        };

        timer.schedule(task, 0, 1000);
    }

    TimerTask task;
    private Timer timer;

    /**
     * Created with the looper of the thread building the activity, so ticks update the adapter on
     * that thread. protect_time is compared in seconds against the current time. For example, a
     * protect_time 90 seconds ahead gives countTime 90, which is formatted with
     * getCountTimeByLong. Rows outside audit 0, 1 or 3 with state 0, or whose time has run out,
     * get their text cleared once, and only rows whose text changed are notified.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            List<BaoBeiListBean> data = reportManageAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                BaoBeiListBean rb = data.get(i);
                long c = rb.getProtect_time();
                int audit = rb.getAudit();
                int state = rb.getState();
                long countTime = c - System.currentTimeMillis() / 1000;
                if ((audit == 0 || audit == 1||audit==3) && countTime > 0 && state == 0) {
                    String text = "倒计时：" + SysUtils.getCountTimeByLong(countTime);
                    reportManageAdapter.getItem(i).setCountTime(text);
                    reportManageAdapter.notifyItemChanged(i);
                } else if (!TextUtils.isEmpty(rb.getCountTime())) {
                    rb.setCountTime("");
                    reportManageAdapter.notifyItemChanged(i);
                }
            }
        }
    };


    /**
     * Shows the server or BadResult message. Only code 1 reloads the list; on failure the loading
     * view is still hidden.
     */
    @Override
    public void callBackCancel(Result result) {
        loadingView(false,"");
        showToast(result.getMsg());
        if (result.getCode()==1){
            smartFresh.autoRefresh();
        }
    }

    @Override
    public void callBackJudge(Result result) {
        loadingView(false,"");
        showToast(result.getMsg());
        if (result.getCode()==1){
            smartFresh.autoRefresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only for request code 2 returning RESULT_OK; any other result is
        // ignored.
        if (requestCode==2&&resultCode==RESULT_OK){
            smartFresh.autoRefresh();
        }
    }

    /**
     * All three extras are passed as strings, with audit and state formatted from their int
     * values.
     */
    public void toDetail(String id, String audit, String state) {
        Intent intent = new Intent(this, VBaoBeiDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("audit", audit);
        intent.putExtra("state", state);
        startActivity(intent);
    }

    public void toDealData(String tid) {
        Intent intent = new Intent(this, VDealDataDetailActivity.class);
        intent.putExtra("id", tid);
        startActivity(intent);
    }

    /**
     * The record id goes under "rid" and the row's pid under "id".
     */
    public void toRecord(String rid, String uid) {
        Intent intent = new Intent(this, VSaleControlListActivity.class);
        intent.putExtra("rid", rid);
        intent.putExtra("id", uid);
        startActivity(intent);
    }

    /**
     * Maps the audit code to a status label. Code 0 depends on whether getType() is 2, and code 3
     * becomes a different label when state is 1. Any unlisted code yields an empty string.
     */
    public String getStateName(int audit, int state) {
        String txt = "";
        switch (audit) {
            case 10:
                txt = "已取消";
                break;
            case 0:
                if (SysUtils.getType()==2){
                    txt = "待审核";
                }else {
                    txt = "报备中";
                }
                break;
            case 1:
                txt = "待到场";
                break;
            case 2:
                txt = "已否决";
                break;
            case 3:
                txt = "已到场";
                if (state == 1) {
                    txt = "已成交";
                }
                break;
        }
        return txt;
    }

    /**
     * Returns a color resource per audit code, where 10 and 2 share one color. Any unlisted code
     * returns 0.
     */
    public int getColorStatus(int audit) {
        int res = 0;
        switch (audit) {
            case 10:
                res = R.color.baobei_cancel;
                break;
            case 0:
                res = R.color.baobei_ing;
                break;
            case 1:
                res = R.color.baobei_remain;
                break;
            case 2:
                res = R.color.baobei_cancel;
                break;
            case 3:
                res = R.color.baobei_deal;
                break;
        }
        return res;
    }

    /**
     * Label for the right-hand button. For audit 0 it depends on getType() being 2 or 3, with no
     * label otherwise. For audit 3, one label is used only when getType() is 2 and state is 0, and
     * the other covers every remaining case.
     */
    public String getRightText(int audit, int state) {
        String txt = "";
        switch (audit) {
            case 0:
                if (SysUtils.getType() == 2) {
                    txt = "同意";
                }
                if (SysUtils.getType()==3){
                    txt="取消报备";
                }
                break;
            case 3:
                if (SysUtils.getType() == 2&&state==0) {
                    txt = "成交录入";
                }else {
                    txt = "成交数据";
                }
                break;

        }

        return txt;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and drops any queued tick, so nothing touches the adapter after
        // destruction.
        if (timer!=null) {
            timer.purge();
            timer.cancel();
        }

        if (task!=null) {
            task.cancel();
        }

        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adapter
     */
    public class ReportManageAdapter extends BaseQuickAdapter<BaoBeiListBean, BaseViewHolder> {

        /**
         * Used only to start the detail activity from the left-button listener first set on each
         * row.
         */
        private Context mContext;

        public ReportManageAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, BaoBeiListBean item) {
            TextView text_time = helper.getView(R.id.text_time);

            int audit = item.getAudit();
            int state = item.getState();
            if (!TextUtils.isEmpty(item.getCountTime())&&(audit == 0 || audit == 1||audit==3) && state == 0) {
                text_time.setVisibility(View.VISIBLE);
                text_time.setText(item.getCountTime());
            } else {
                text_time.setVisibility(View.GONE);
            }

            helper.setTextColor(R.id.tv_state_name_report_manage, getResources().getColor(getColorStatus(item.getAudit())));

            helper.setText(R.id.tv_project_name_report_manage, "报备项目：" + item.getName())
                    .setText(R.id.tv_name_report_manage, "姓名:" + item.getUsername())
                    .setText(R.id.tv_state_name_report_manage, getStateName(item.getAudit(),item.getState()));

            // A missing or empty plate number is shown as the fixed placeholder.
            String car_num = item.getCar_num();
            String text = "";
            if (TextUtils.isEmpty(car_num)) {
                text = "无";
            } else {
                text = car_num;
            }
            helper.setText(R.id.tv_license_plate_report_manage, "车牌：" + text);

            boolean isShowPhone = false;
            // The full number shows when getType() is 3, or when state is 1 and getType() is 1 or
            // 2; otherwise it is masked with hidePhoneNo.
            if ((state==1&&(SysUtils.getType()==1||SysUtils.getType()==2))||SysUtils.getType()==3) {
                isShowPhone=true;
            }

            helper.setText(R.id.tv_tel_num_report_manage, "电话：" + (isShowPhone ? item.getUsermobile() : SysUtils.hidePhoneNo(item.getUsermobile())));
            helper.setText(R.id.tv_people_num_report_manage, "到场人数：" + item.getNum());
            helper.setText(R.id.tv_time_report_manage, "报备时间：" + item.getCreate_time());
            helper.getView(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, ReportManageDetailActivity.class));
                }
            });

            TextView tv_right = helper.getView(R.id.tv_right);
            TextView tv_left = helper.getView(R.id.tv_left);

            // Whether the right-hand action button is shown for this item and user type
            boolean isHandler = false;
            // For example, audit 3 with state 1 shows the button for any user type, while audit 0
            // shows it only for types 2 and 3.
            if ((audit == 0 && (SysUtils.getType() == 2||SysUtils.getType() == 3))
                    || (audit == 3 && SysUtils.getType() == 2)||(audit==3&&item.getState()==1)) {
                isHandler = true;
            }

            if (isHandler) {
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText(getRightText(audit,item.getState()));
                // The audit and state used here were captured when the row was bound, so a tap
                // acts on those values until the row is rebound. Audit 0 sends judge code "1" with
                // an empty reason for type 2, or cancels for type 3. Audit 3 opens record entry
                // for type 2 with state 0, or the deal data when state is 1.
                tv_right.setOnClickListener(v -> {
                    switch (audit) {
                        case 0:
                            if (SysUtils.getType() == 2) {
                                loadingView(true, "");
                                mPresenter.judgeBaobei(SysUtils.getToken(),""+item.getId(),"","1");
                            }
                            if (SysUtils.getType()==3){
                                loadingView(true,"");
                                mPresenter.cancelBaoBei(SysUtils.getToken(),""+item.getId(),""+audit);
                            }
                            break;
                        case 3:
                            if (SysUtils.getType() == 2&&state==0) {
                                toRecord(""+item.getId(),""+item.getPid());
                            }
                            if (state==1){
                                toDealData(""+item.getTid());
                            }

                            break;
                    }
                });
            } else {
                tv_right.setVisibility(View.GONE);
            }

            // For audit 0 and user type 2 the left button becomes reject: it stores this row's id
            // for the dialog callback. Every other row opens the detail screen instead.
            if (audit==0&&SysUtils.getType()==2){
                tv_left.setText("拒绝");
                tv_left.setOnClickListener(v -> {
                    id=""+item.getId();
                    inputTextMsgDialog.show();
                });
            }else {
                tv_left.setText("查看详情");
                tv_left.setOnClickListener(v -> {
                    toDetail(""+item.getId(),""+audit,""+state);
                });
            }
        }
    }



}
