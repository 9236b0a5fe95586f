/*
 * Books a viewing. The form is prefilled with name, phone and avatar from the stored user detail
 * JSON, and the visit date is picked from a date picker that opens at the bottom of the screen.
 * The form is checked and then sent through PSignImpl, together with the token and the "id" extra
 * as the house id. The click handler shows a loading view before sending. callBackSign hides it,
 * shows the result message and, on code 1, refreshes the user and closes the screen.
 */
package com.welvinix.mvp.tfj.detail.sign;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.welvinix.mvp.tfj.per.bean.UserInfoBean;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.CircleImageView;

import java.util.Date;

/**
 * 报名看房
 */
public class VSignActivity extends BaseActivity<PSignImpl> implements CSign.IVSign {


    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.textView_time)
    TextView textViewTime;
    @BindView(R.id.image_avator)
    CircleImageView imageAvator;
    @BindView(R.id.edt_count)
    EditText edtCount;
    @BindView(R.id.edt_car)
    EditText edtCar;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editTel)
    EditText editTel;
    /**
     * Built once in initTimePicker; onViewClicked checks it for null before showing it.
     */
    private TimePickerView pvTime;
    /**
     * Formatted visit date; it stays empty until a date is selected, and while it is empty submit
     * is refused.
     */
    private String dateTime = "";
    /**
     * House id sent with the booking; when an intent exists it is replaced by the "id" extra,
     * which getStringExtra returns as null when that extra is absent.
     */
    private String id="";


    @Override
    public int setContentViewId() {
        return R.layout.activity_sign;
    }


    @Override
    public void createPresenter() {
        mPresenter = new PSignImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        if (null!=getIntent()) {
            id = getIntent().getStringExtra("id");
        }
        initDataLocal();
        setTitleText("报名看房");
        initTimePicker();
    }

    /**
     * Prefills the form from the cached user detail JSON; an empty or null string skips the
     * prefill entirely.
     */
    private void initDataLocal() {
        String userInf = AuthPreferences.getUserDetail();
        Log.i(TAG, "USERINF-->" + userInf);
        if (!TextUtils.isEmpty(userInf)) {
            UserInfoBean.UserInfo userBean = JSON.parseObject(userInf, UserInfoBean.UserInfo.class);
            //处理用户信息!
            dealInfo(userBean);
        }
    }

    /**
     * Name and phone overwrite the fields only when they are non-empty, while the avatar URL is
     * passed to LoadImageUrl unchecked.
     */
    public void dealInfo(UserInfoBean.UserInfo userBean) {
        String userName = userBean.getNickname();
        if (!TextUtils.isEmpty(userName)) {
            editName.setText(userName);
        }
        String avatorUrl = userBean.getAvatar();
        LoadImageUrl(imageAvator, avatorUrl);
        String userTel = userBean.getMobile();
        if (!TextUtils.isEmpty(userTel)) {
            editTel.setText(userTel);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @OnClick({R.id.btn_submit, R.id.textView_time})
    public void onViewClicked(View view) {
        // Clicks that AntiShakeUtils flags as invalid are dropped before either action runs.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        switch (view.getId()) {
            case R.id.textView_time:
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.btn_submit:
                // Checks run in the order name, phone, date, count; the first one missing shows
                // its toast and returns before the loading view appears. The car number is
                // optional and may be sent empty.
                String editName = this.editName.getText().toString().trim();
                if (TextUtils.isEmpty(editName)) {
                    showToast("请输入您的姓名");
                    return;
                }
                String editTel = this.editTel.getText().toString().trim();
                if (TextUtils.isEmpty(editTel)) {
                    showToast("请输入您的联系方式");
                    return;
                }
                if (TextUtils.isEmpty(dateTime)) {
                    showToast("请选择到访时间");
                    return;
                }
                String edt_count = this.edtCount.getText().toString().trim();
                if (TextUtils.isEmpty(edt_count)) {
                    showToast("请填写到访人数");
                    return;
                }
                String edt_car = this.edtCar.getText().toString().trim();
                // Shown here and hidden in callBackSign, which the presenter calls on success and
                // failure alike, so the loading view is always hidden again.
                loadingView(true, "");
                mPresenter.signLook(SysUtils.getToken(), editTel, editName, dateTime, edt_count, edt_car, id);
                break;
        }
    }

    @Override
    public void callBackSign(Result signLookBeans) {
        loadingView(false, "");
        showToast(signLookBeans.getMsg());
        // The result's message is shown whatever the code. Only code 1 refreshes the user info and
        // closes the screen; any other code leaves the form open for another try.
        if (signLookBeans.getCode() == 1) {
            refreshUser();
            finish();
        }
    }

    private void initTimePicker() {//Dialog 模式下，在底部弹出

        // This listener is the only place dateTime is set, and it also copies the value into
        // textViewTime.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                dateTime = SysUtils.getTime(date);
                textViewTime.setText(dateTime);
            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // Styling applies only when the builder produced a dialog: the container is stretched edge
        // to edge with zero side margins and pinned to the bottom.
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
                dialogWindow.setDimAmount(0.1f);//设置灰度
            }
        }
    }
}
