/*
 * Screen for a coupon's name, count, amount, minimum spend and validity dates. It adds a coupon,
 * or edits one when started with a JSON coupon in the "data" extra. Both date labels share one
 * picker, which writes to start or end depending on the label tapped last. Submit validates the
 * inputs, shows loading and calls the presenter; callBackCreate hides loading and closes with
 * RESULT_OK when the code is 1.
 */
package com.welvinix.mvp.tfj.center.coupon.add;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.coupon.bean.CouponBean;
import com.welvinix.utils.SysUtils;

import java.util.Date;

public class VAddCouponActivity extends BaseActivity<PAddCouponImpl> implements
        CAddCoupon.IVAddCoupon {

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_count)
    EditText edtCount;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.edt_money_least)
    EditText edtMoneyLeast;
    @BindView(R.id.txt_start)
    TextView txtStart;
    @BindView(R.id.txt_end)
    TextView txtEnd;
    @BindView(R.id.btn_sbumit)
    Button btnSbumit;

    private TimePickerView pvDate;
    /**
     * Chooses which date the shared picker fills in; each tap on a date label sets it just before
     * the picker opens.
     */
    private boolean ifStart = true;
    /**
     * Start and end dates as formatted by SysUtils.getTime. They stay empty until picked or
     * loaded, and the submit check rejects them while empty.
     */
    private String start="";
    private String end="";
    /**
     * Coupon being edited; null in add mode, in which case the request carries an empty id instead
     * of the coupon's id.
     */
    private CouponBean couponBean = null;
    @Override
    public int setContentViewId() {
        return R.layout.activity_addcoupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        initDatePicker();
        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra("data");
            // A present "data" extra switches the screen to edit mode; without it the title says
            // add and all fields start blank.
            if(data!=null){
                setTitleText("修改优惠券");
                couponBean = JSON.parseObject(data, CouponBean.class);
                // If parsing yields null the fields stay blank and couponBean stays null, so a
                // later submit goes out with an empty id.
                if (couponBean != null) {
                    String name = couponBean.getTitle();
                    edtName.setText(name);
                    String total = String.valueOf(couponBean.getTotal());
                    edtCount.setText(total);
                    String price = couponBean.getPrice();
                    edtMoney.setText(price);
                    String floor = couponBean.getFloor();
                    edtMoneyLeast.setText(floor);
                    // Loaded dates go into start and end as well as into the labels, so an edit
                    // can be submitted without reopening the picker.
                    start = couponBean.getBegin_time();
                    end = couponBean.getEnd_time();
                    txtStart.setText(start);
                    txtEnd.setText(end);
                }
            }else{
                setTitleText("添加优惠券");
            }

        }
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAddCouponImpl(mContext, this);
    }


    private void initDatePicker() {
        // Built once and reused for both labels. The picker shows only year, month and day
        // columns, and the listener reads ifStart at the moment a date is chosen.
        pvDate = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = SysUtils.getTime(date);
                if (ifStart) {
                    start = time;
                    txtStart.setText(start);
                } else {
                    end = time;
                    txtEnd.setText(end);
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .build();
        // The picker is built as a dialog, so its container is stretched to full width and
        // anchored to the bottom before its window gets the slide animation and a light 0.1 dim.
        Dialog mDialog = pvDate.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvDate.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1F);
            }
        }
    }

    @OnClick({R.id.txt_start, R.id.txt_end, R.id.btn_sbumit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_start:
                ifStart = true;
                showPicker();
                break;
            case R.id.txt_end:
                ifStart = false;
                showPicker();
                break;
            case R.id.btn_sbumit:
                // Checks run in the order name, count, amount, minimum spend, start, end; the
                // first empty one shows its toast and stops the submit. Values are trimmed, so
                // input made only of spaces counts as empty.
                String title = edtName.getText().toString().trim();
                if(TextUtils.isEmpty(title)){
                    showToast("名称不能为空");
                    return;
                }
                String total = edtCount.getText().toString().trim();
                if(TextUtils.isEmpty(total)){
                    showToast("份数不能为空");
                    return;
                }
                String price = edtMoney.getText().toString().trim();
                if(TextUtils.isEmpty(price)){
                    showToast("优惠券金额不能为空");
                    return;
                }
                String floor = edtMoneyLeast.getText().toString().trim();
                if(TextUtils.isEmpty(floor)){
                    showToast("最低使用金额不能为空");
                    return;
                }
                // In edit mode start and end come from the bean and may be null; TextUtils.isEmpty
                // treats null as empty too.
                if(TextUtils.isEmpty(start)){
                    showToast("请选择开始有效期");
                    return;
                }
                if(TextUtils.isEmpty(end)){
                    showToast("请选择结束有效期");
                    return;
                }
                // Loading is shown before the request; callBackCreate hides it again, and the
                // presenter calls that method on failure too.
                loadingView(true,"");
                // In edit mode the id is couponBean's id turned into text, and in add mode it is
                // an empty string. Count and amounts are sent as the typed strings without
                // parsing.
                mPresenter.createCou(SysUtils.getToken(),
                        couponBean==null?"":couponBean.getId()+""
                        ,title,floor,price,start,end,total);
                break;
        }
    }

    public void showPicker() {
        if (pvDate != null) {
            pvDate.show();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackCreate(Result result) {
        // The server message is toasted in every case. Only code 1 returns RESULT_OK to the caller
        // and closes the screen; any other code leaves the form open.
        loadingView(false,"");
        showToast(result.getMsg());
        if(result.getCode()==1){
            setResult(RESULT_OK);
            finish();
        }
    }
}
