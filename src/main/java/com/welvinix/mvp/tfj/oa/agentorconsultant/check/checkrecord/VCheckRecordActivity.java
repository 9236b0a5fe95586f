/*
 * Shows one month of check records grouped into expandable rows. initView reads the user id from
 * the intent, builds the year-month picker and requests the current month. Choosing a date in the
 * picker requests that month with the same id. Every request turns the loading view on, and
 * callBackList turns it off before filling or clearing RecordAdapter. Each record row holds a
 * nested list drawn by ItemAdapter, whose layout depends on the group's name.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check.checkrecord;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.bean.CheckRecordBean;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.detail.VOutCheckDetailActivity;
import com.welvinix.utils.AnimationUtil;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VCheckRecordActivity extends BaseActivity<PCheckRecordImpl> implements CCheckRecord.IVCheckRecord {

    @BindView(R.id.imagebtn_pick)
    ImageButton imagebtnPick;
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;

    /**
     * Shared by initView and the picker callback so every request reuses the same id.
     * getStringExtra returns null when the "id" extra is missing, so the empty default is then
     * replaced by null.
     */
    private String uid = "";
    /**
     * Year and month are kept as plain decimal strings. The month is 1-based and unpadded: March
     * gives "3", not "03".
     */
    private String year = "";
    private String mon = "";

    private TimePickerView pvTime;
    /**
     * Created with the activity so initView can attach it before any data arrives; callBackList
     * later replaces its rows.
     */
    private RecordAdapter recordAdapter = new RecordAdapter();

    @Override
    protected void initView() {
        super.initView();
        setTitleText("打卡记录");
        if (getIntent() != null) {
            uid = getIntent().getStringExtra("id");
        }
        recycleContent.setLayoutManager(new LinearLayoutManager(this));
        recycleContent.setAdapter(recordAdapter);

        // The picker is built before the first request so pvTime exists by the time the pick
        // button can be tapped.
        initTimePicker();

        Calendar calendar = Calendar.getInstance();
        year = "" + calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1: a January date yields 0 and is sent as "1".
        mon = "" + (calendar.get(Calendar.MONTH) + 1);
        // The loading view stays on until callBackList, which both the success and failure paths
        // reach.
        loadingView(true, "");
        mPresenter.getCheckList(SysUtils.getToken(), uid, year, mon);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PCheckRecordImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_checkrecord;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.imagebtn_pick)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imagebtn_pick) {
            // The guard covers a click that arrives before initTimePicker has assigned the picker.
            if (pvTime != null) {
                pvTime.show();
            }
        }
    }

    private void initTimePicker() {
        // The selection callback overwrites year and mon, so later reloads use the picked month.
        // It then repeats the same request path as initView.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                year = "" + calendar.get(Calendar.YEAR);
                mon = "" + (calendar.get(Calendar.MONTH) + 1);
                loadingView(true, "");
                mPresenter.getCheckList(SysUtils.getToken(), uid, year, mon);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .isDialog(true).addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();
        // The dialog is present when the picker is built in dialog mode. Its container is
        // stretched to full width with no side margins and pinned to the bottom.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // A dim of 0.1 keeps the screen behind the dialog almost fully visible.
                dialogWindow.setDimAmount(0.1f);
            }
        }

    }

    @Override
    public void callBackList(Result<List<CheckRecordBean>> result) {
        // Hidden first, so every outcome, including a BadResult from a failure, ends the loading
        // state.
        loadingView(false, "");
        // A code of 1 is treated as success. Any other code, or a null or empty list, clears the
        // rows already shown.
        if (result.getCode() == 1) {
            List<CheckRecordBean> data = result.getData();
            if (data != null && data.size() > 0) {
                recordAdapter.replaceData(data);
                return;
            }
        }
        recordAdapter.replaceData(new ArrayList<>());
    }

    /**
     * Left empty; this screen shows progress through loadingView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Each record row shows a group name, its child count as days, and a collapsible nested list.
     * The open state is stored on the bean itself through ifCheck, so it survives view recycling.
     */
    public class RecordAdapter extends BaseQuickAdapter<CheckRecordBean, BaseViewHolder> {

        public RecordAdapter() {
            super(R.layout.item_record);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckRecordBean item) {
            ImageView btnRight = (ImageView) helper.getView(R.id.imagebtn_right);
            RecyclerView recycleItem = (RecyclerView) helper.getView(R.id.recyclew_item);
            LinearLayout llItem = (LinearLayout) helper.getView(R.id.ll_item);
            // getChild() must be non-null, since its size is read here and the list is handed to
            // the nested adapter below.
            helper.setText(R.id.txt_name, item.getName())
                    .setText(R.id.txt_count, item.getChild().size() + "天");

            RelativeLayout rlOut = helper.getView(R.id.rl_out);
            // The listener sees the state from before the click: a collapsed row gets the show
            // animation and is made visible, while an open one is hidden. The flag then flips, and
            // notifyItemChanged rebinds the row so its visibility and arrow follow the new flag.
            rlOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!item.isIfCheck()) {
                        llItem.setAnimation(AnimationUtil.show());
                    }
                    llItem.setVisibility(item.isIfCheck() ? View.GONE : View.VISIBLE);
                    item.setIfCheck(!item.isIfCheck());
                    recordAdapter.notifyItemChanged(helper.getAdapterPosition());
                }
            });
            // Rebinding sets visibility and the arrow from ifCheck: an open row shows the nested
            // list with the down icon, and a closed row hides it with the up icon.
            llItem.setVisibility(item.isIfCheck() ? View.VISIBLE : View.GONE);
            btnRight.setImageResource(item.isIfCheck() ? R.mipmap.down : R.mipmap.up);
            // A new nested adapter and layout manager are made on every bind. The adapter carries
            // the group name, which decides the child layout.
            ItemAdapter adapter = new ItemAdapter(item.getName());
            recycleItem.setLayoutManager(new LinearLayoutManager(VCheckRecordActivity.this));
            recycleItem.setAdapter(adapter);
            adapter.replaceData(item.getChild());

        }

    }

    /**
     * Draws one child record; name is its group's name and decides which fields appear.
     */
    public class ItemAdapter extends BaseQuickAdapter<CheckRecordBean.Item, BaseViewHolder> {
        String name = "";

        public ItemAdapter(String name) {
            super(R.layout.item_checkrecord_item);
            this.name = name;
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckRecordBean.Item item) {
            // This text matches the second tab title in VCheckOnActivity. Rows in that group show
            // address and time, and a click opens VOutCheckDetailActivity with the child's id
            // passed as a string. name must be non-null here.
            if (name.equals("外勤打卡")) {
                helper
                        .setText(R.id.txt_time, item.getAddress())
                        .setText(R.id.txt_right, item.getCreate_time());
                helper.getView(R.id.rl_out).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(VCheckRecordActivity.this, VOutCheckDetailActivity.class)
                                .putExtra("id", "" + item.getId()));
                    }
                });
            } else {
                // Other groups show only the creation time, in the same text view that out-check
                // rows use for the address.
                helper.setText(R.id.txt_time, item.getCreate_time());
            }
        }
    }
}
