/*
 * Screen where the user types a job position name and submits it. A confirm click checks the
 * trimmed text, shows the loading view and asks PAddJobImpl to add the job with the token from
 * SysUtils. The presenter then calls callBackAdd, which hides the loading view, shows the server
 * message and sets the activity result for the screen that launched this one.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.add;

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

public class VAddJobActivity extends BaseActivity<PAddJobImpl> implements CAddJob.IVAddJob {
    @BindView(R.id.edit_vr)
    EditText editVr;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("添加职位");

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_addjob;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAddJobImpl(mContext, this);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()){

            case R.id.btn_confirm:
                // Trimming makes input of only spaces count as empty: "   " becomes "" and is
                // rejected with a toast before any request is sent.
                String name = editVr.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    showToast("职位名称不能为空");
                    return;
                }

                // The loading view shown here is hidden again in callBackAdd.
                loadingView(true, "");
                mPresenter.addJob(SysUtils.getToken(), name);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackAdd(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        // Sets RESULT_OK for the launching activity; the screen itself stays open.
        setResult(RESULT_OK);
    }
}
