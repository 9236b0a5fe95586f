/*
 * Shows the phone number passed in the "phone" extra. When the unregister button is tapped, it
 * returns RESULT_OK with the boolean extra ifUnregister set to true and closes. It makes no
 * request itself.
 */
package com.welvinix.mvp.tfj.center.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;

public class VUnregisterPhoneActivity extends BaseActivity {
    @BindView(R.id.textView_phone)
    TextView textViewPhone;
    @BindView(R.id.btn_unregister)
    Button btnUnregister;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("手机号");
        // A missing extra gives null, which the TextView shows as empty text.
        String phone = getIntent().getStringExtra("phone");
        textViewPhone.setText(phone);
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_registerphone;
    }

    @OnClick(R.id.btn_unregister)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_unregister:
                Intent intent = new Intent();
                intent.putExtra("ifUnregister",true);
                // The caller must read ifUnregister from this intent; the result is set before
                // finish so it is delivered.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
