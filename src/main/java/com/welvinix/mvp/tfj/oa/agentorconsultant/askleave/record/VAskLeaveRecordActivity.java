/*
 * Lists the user's leave records in two tabs, pending (type "0") and processed (type "1"),
 * optionally limited to a month picked in a bottom time picker. Every load goes through getData,
 * which disables the tab buttons and sends type, page, pageNum, year and month to the presenter.
 * callBackList then replaces or extends the adapter's rows and schedules the buttons to be enabled
 * again. A tab click, a picked month and an OK return from the detail screen all call
 * smartFresh.autoRefresh(), whose onRefresh resets page to 1.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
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
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.bean.LeaveRecordBean;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.detail.VAskLeaveDetailActivity;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Descrip 请假记录
 */
public class VAskLeaveRecordActivity extends BaseActivity<PAskLeaveRecordImpl> implements CAskLeaveRecord.IVAskLeaveRecord {
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.imagebtn_pick)
    ImageButton imagebtnPick;
    @BindView(R.id.btn_need)
    Button btnNeed;
    @BindView(R.id.btn_has)
    Button btnHas;
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    private TimePickerView pvTime;


    /**
     * List filter sent with every request: "0" for pending records, "1" for processed ones. Only
     * the two tab buttons change it.
     */
    private String type = "0";
    /**
     * Page index starting at 1. Load-more increments it before requesting, refresh resets it to 1,
     * and callBackList steps it back after a failed load-more.
     */
    private int page = 1; 
    private int pageNum = 20;
    
    /**
     * Role value read in initView. Rows for roles 2 and 4 never show the cancel button.
     */
    private int authtype = 0;
    /**
     * Adapter position of the row whose cancel was last tapped. callBackCancel removes that row.
     */
    private int cancelPosition = 0;
    
    /**
     * Both stay empty until a month is picked, so earlier requests send empty year and month
     * values.
     */
    private String year = "";
    private String month = "";

    private RecordAdapter recordAdapter = new RecordAdapter();

    @Override
    public int setContentViewId() {
        return R.layout.activity_askleaverecord;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAskLeaveRecordImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // authtype is read before the adapter is attached, so the first rows already see the role.
        authtype = SysUtils.getType();
        recycleContent.setLayoutManager(new LinearLayoutManager(this));
        recycleContent.setAdapter(recordAdapter);

        initTimePicker();

        // The first page is requested directly, without going through the refresh spinner.
        getData();
        

        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request. If the request fails, callBackList steps it
                // back, so the same page is asked for again next time.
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
        loadingView(true,"");
        /**
         * 防止重复点击
         */
        btnHas.setEnabled(false);
        btnNeed.setEnabled(false);
        // The buttons stay disabled until callBackList answers and schedules them to be enabled
        // one second later.
        mPresenter.getList(SysUtils.getToken(), type, page,pageNum, year, month);
    }

    @OnClick({R.id.btn_need, R.id.btn_has, R.id.imagebtn_pick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_need:
                // Changing tab only changes type and the button styling. autoRefresh then reloads
                // from page 1 with the new type and keeps any picked month.
                type = "0";
                switchBtn(true);
                smartFresh.autoRefresh();
                break;
            case R.id.btn_has:
                type = "1";
                switchBtn(false);
                smartFresh.autoRefresh();
                break;
            case R.id.imagebtn_pick:
                // pvTime is built in initTimePicker during initView.
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
        }
    }

    /**
     * @param isType 是否选中type=0
     */
    public void switchBtn(boolean isType) {
        // The selected tab gets the main background and white text, the other gets a white
        // background and gray text. true highlights btnNeed (type "0").
        btnNeed.setBackgroundResource(isType ? R.drawable.shape_background_main_2 : R.drawable.shape_background_white_2);
        btnHas.setBackgroundResource(!isType ? R.drawable.shape_background_main_2 : R.drawable.shape_background_white_2);

        btnNeed.setTextColor(isType ? getResources().getColor(R.color.white) : getResources().getColor(R.color.gray));
        btnHas.setTextColor(!isType ? getResources().getColor(R.color.white) : getResources().getColor(R.color.gray));

    }

    @Override
    public void callBackList(Result<List<LeaveRecordBean>> result) {
        loadingView(false, "");
        // Code 1 means success. Any other code stops the refresh and load-more spinners, steps a
        // load-more page back so it is requested again, and leaves the list unchanged.
        if (result.getCode() == 1) {
            List<LeaveRecordBean> datas = result.getData();
            Log.i(TAG, "LISTS--->" + JSONObject.toJSONString(datas));
            // Page 1 replaces the whole list. A null or empty result shows the no-data view and
            // turns off load-more. Otherwise load-more is turned back on and the no-data view is
            // hidden.
            if (page == 1) {
                if (datas == null || datas.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    recordAdapter.replaceData(new ArrayList<>());
                } else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    recordAdapter.replaceData(datas);
                }
                smartFresh.finishRefresh();
            } else {
                // Later pages are appended to the list. An empty page ends paging: for example, if
                // page 3 returns nothing, page stays 3 and load-more turns off until a page-1
                // result turns it on again.
                if (datas == null || datas.size() == 0) {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                } else {
                    recordAdapter.addData(datas);
                    smartFresh.finishLoadMore();
                }
            }
        } else {
            if (page > 1) {
                page--;
            }
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
        }
        // Runs on both success and failure, so the tab buttons are enabled again one second after
        // every answer.
        setEnable(true);
    }

    public int getColor1(@ColorRes int colorId) {
        return getResources().getColor(colorId);
    }



    /**
     * Non-static inner class, so rows can read authtype and mPresenter, set cancelPosition and
     * start the detail screen.
     */
    public class RecordAdapter extends BaseQuickAdapter<LeaveRecordBean, BaseViewHolder> {
        public RecordAdapter() {
            super(R.layout.item_askleave_record);
        }

        @Override
        protected void convert(BaseViewHolder helper, final LeaveRecordBean item) {
            Button btn_back = helper.getView(R.id.btn_back);
            // Type 1 and 2 have their own labels. Every other value, 0 included, shows 婚假.
            helper.setText(R.id.txt_type, item.getType() == 1 ? "事假"
                    : item.getType() == 2 ? "年假" : "婚假");
            helper.setText(R.id.txt_end_time,"结束时间：" + item.getEnd())
                    .setText(R.id.txt_start_time,"开始时间：" + item.getStart())
                    .setText(R.id.txt_createtime,"提交时间：" + item.getCreate_time());
            // State 0 is pending, 1 approved, 2 rejected, and any other value shows as cancelled.
            // The colour below uses the same mapping.
            helper.setText(R.id.btn_status, item.getState() == 0 ? "待审批" :
                    item.getState() == 1 ? "已通过" : item.getState() == 2 ? "已拒绝" : "已撤销");

            helper.setTextColor(R.id.btn_status, item.getState() == 0 ? getColor1(R.color.leave_state_0) : (
                    item.getState() == 1 ? getColor1(R.color.leave_state_1) : (item.getState() == 2 ? getColor1(R.color.leave_state_2) :
                            getColor1(R.color.leave_state_3))));

            // Both branches set visibility because recycled row views keep their previous state.
            // Outside roles 2 and 4, only pending (state 0) rows can be cancelled.
            if (authtype == 2 || authtype == 4){
                btn_back.setVisibility(View.GONE);
            }else{
                btn_back.setVisibility(item.getState() == 0?View.VISIBLE:View.GONE);
            }

            ((LinearLayout) helper.getView(R.id.ll_out)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShakeUtils.isInvalidClick(v)) return;
                    Intent intent = new Intent(VAskLeaveRecordActivity.this, VAskLeaveDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    // Request code 2 is matched in onActivityResult, which refreshes the list when
                    // the detail screen returns RESULT_OK.
                    startActivityForResult(intent, 2);
                }
            });
            btn_back.setOnClickListener(v -> {
                if (AntiShakeUtils.isInvalidClick(v)) return;
                // The position is read when tapped, not captured at bind time, because earlier
                // removals shift positions.
                cancelPosition = helper.getAdapterPosition();
                mPresenter.cancel(SysUtils.getToken(), item.getId());
            });
        }
    }

    @Override
    public void callBackCancel(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());

        // getAdapterPosition gives -1 for an unbound row, and a refresh may shrink the list before
        // this answer arrives. The bounds check covers both cases. On success only that row is
        // removed, with no reload.
        if (result.getCode() == 1 && cancelPosition >= 0 && cancelPosition < recordAdapter.getData().size()) {
            recordAdapter.remove(cancelPosition);
        }
    }


    /**
     * Created on the main thread, so handleMessage runs on the UI thread. A message whose arg1 is
     * 0 enables both tab buttons, and any other value disables them.
     */
    public Handler handler_setEnabe = new Handler(){
        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);
            boolean isEnable = msg.arg1 == 0 ? true : false;
            btnHas.setEnabled(isEnable);
            btnNeed.setEnabled(isEnable);
        }
    };

    /**
     * 延迟1秒后设置切换按钮是否可点击
     * @param isEnable
     */
    public void setEnable(boolean isEnable){
        handler_setEnabe.sendEmptyMessageDelayed((isEnable ? 0 : 1), 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed messages so none of them reach the tab buttons after the screen is
        // destroyed.
        handler_setEnabe.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result triggers a refresh. Other results leave the list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    smartFresh.autoRefresh();
                    break;
            }
        }
    }

    private void initTimePicker() {//Dialog 模式下，在底部弹出
        // setType shows only year and month columns, so a pick sets just those two fields and
        // refreshes from page 1 for the current tab.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                year = calendar.get(Calendar.YEAR)+"";
                // Calendar.MONTH starts at zero, hence the +1. A March date gives MONTH 2 and the
                // string "3", with no zero padding.
                month = (calendar.get(Calendar.MONTH) + 1)+"";

                smartFresh.autoRefresh();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                }).build();

        // Only dialog mode gives the picker a dialog to restyle. Its container is made full width
        // and bottom-aligned with no side margins.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Light dim behind the picker, so the list stays visible.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }
}
