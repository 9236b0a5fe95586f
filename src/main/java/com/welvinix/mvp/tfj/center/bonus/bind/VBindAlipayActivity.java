/*
 * Screen where the user enters an Alipay account, phone number and real name, prefilled from the
 * launching Intent's name, account and mobile extras when present. Confirm checks that all three
 * fields are non-blank, shows a loading indicator and sends them through PBindAlipayImpl with the
 * token as user id and type 1. The reply arrives in callBackBind, which hides the loading
 * indicator, shows the server message, and on code 1 returns result 999 to the caller and closes.
 */
package com.welvinix.mvp.tfj.center.bonus.bind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.utils.SysUtils;

/**
 * 绑定支付宝
 */
public class VBindAlipayActivity extends BaseActivity<PBindAlipayImpl> implements CBindAlipay.IVBindAlipay {

    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edt_tel)
    EditText edtTel;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("绑定支付宝");
        Intent intent = getIntent();
        if (intent != null) {
            setEditData(intent.getStringExtra("name"), edtName);
            setEditData(intent.getStringExtra("account"), edtAccount);
            setEditData(intent.getStringExtra("mobile"), edtTel);
        }
    }

    /**
     * Leaves the field untouched when content is null or empty, so an absent extra does not wipe
     * out text already in the layout.
     */
    public void setEditData(String content, EditText editText) {
        if (!TextUtils.isEmpty(content)) {
            editText.setText(content);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_bindalipay;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PBindAlipayImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackBind(Result t) {
        loadingView(false, "");
        showToast(t.getMsg());
        // Only code 1 closes the screen; any other code keeps the typed values so the user can
        // correct them and confirm again.
        if (t.getCode() == 1) {
            setResult(999);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                String account = edtAccount.getText().toString().trim();
                String mobile = edtTel.getText().toString().trim();
                String name = edtName.getText().toString().trim();
                // Checks run account, phone, then name, stopping at the first blank one so only
                // one prompt shows; because of trim, a field of spaces counts as blank and no
                // request or loading indicator starts.
                if (TextUtils.isEmpty(account)) {
                    showToast("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入真实姓名");
                    return;
                }
                loadingView(true, "");
                mPresenter.bindPay(SysUtils.getToken(), 1, name, account, mobile);
                break;
        }
    }
}
