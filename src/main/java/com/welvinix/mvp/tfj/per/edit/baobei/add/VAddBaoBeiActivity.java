/*
 * Collects one client report for a given project and submits it through PAddBaoBeiImpl. The
 * project's premiseid and name come from the starting Intent. The client fields are typed in or
 * filled from VClientListActivity, and submit checks name and phone before sending. callBackAdd
 * hides the loading view and shows the message; on code 1 it returns RESULT_OK and closes.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.add;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.clientmanage.VClientListActivity;
import com.welvinix.utils.SysUtils;

/**
 * V实现类--新增报备. Started from a house row's 报备 button with the extras premiseid and name (the
 * project name); the client is typed in or picked from the client list.
 */
public class VAddBaoBeiActivity extends BaseActivity<PAddBaoBeiImpl> implements CAddBaoBei.IVAddBaoBei {
    /**
     * Request code that ties the client-list launch to its answer in onActivityResult.
     */
    private static final int REQUEST_CLIENT = 2;

    private EditText edtName;
    private EditText edtPhone;
    private EditText edtNum;
    private EditText edtArriveTime;
    private EditText edtCarNum;
    private EditText edtMark;
    private RadioGroup rgSex;
    private String premiseid = "";
    private String name = "";
    /** Set only when the client was picked from the client list. */
    private String customerid = "";

    @Override
    public int setContentViewId() {
        return R.layout.activity_addbaobei;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAddBaoBeiImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("新增报备");
        // getStringExtra returns null for a missing extra, so without premiseid or name these
        // fields hold null rather than the empty defaults.
        premiseid = getIntent().getStringExtra("premiseid");
        name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.txt_project_name)).setText(name);
        edtName = findViewById(R.id.edt_client_name);
        edtPhone = findViewById(R.id.edt_client_phone);
        edtNum = findViewById(R.id.edt_num);
        edtArriveTime = findViewById(R.id.edt_arrive_time);
        edtCarNum = findViewById(R.id.edt_car_num);
        edtMark = findViewById(R.id.edt_mark);
        rgSex = findViewById(R.id.rg_sex);
        // Opens the client list with check set to "1"; the picked client comes back under the id,
        // name and phone extras.
        findViewById(R.id.iv_contact).setOnClickListener(v ->
                startActivityForResult(new Intent(this, VClientListActivity.class).putExtra("check", "1"), REQUEST_CLIENT));
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String username = edtName.getText().toString().trim();
        String usermobile = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showToast("请输入客户姓名");
            return;
        }
        if (TextUtils.isEmpty(usermobile)) {
            showToast("请输入客户电话");
            return;
        }
        // The loading view shown here is hidden in callBackAdd, which the presenter calls on
        // failure as well.
        loadingView(true, "");
        // Only name and phone are required, so the other text fields may go out empty. Sex is "2"
        // when the female button is checked and "1" otherwise, including when none is checked.
        mPresenter.addBaoBei(SysUtils.getToken(), username, usermobile,
                rgSex.getCheckedRadioButtonId() == R.id.rb_female ? "2" : "1",
                edtNum.getText().toString().trim(), edtArriveTime.getText().toString().trim(),
                edtCarNum.getText().toString().trim(), edtMark.getText().toString().trim(),
                premiseid, customerid, name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with data changes the form. Editing name or phone afterwards keeps
        // the picked customerid.
        if (requestCode == REQUEST_CLIENT && resultCode == RESULT_OK && data != null) {
            customerid = data.getStringExtra("id");
            edtName.setText(data.getStringExtra("name"));
            edtPhone.setText(data.getStringExtra("phone"));
        }
    }

    @Override
    public void callBackAdd(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        // Any code other than 1 leaves the screen open with the form as typed, so the user can
        // correct it and submit again.
        if (result.getCode() == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
