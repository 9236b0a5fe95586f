/*
 * Screen where the user enters a contact name and phone number and toggles two 0/1 options, then
 * submits them. Opening the page shows a loading view and requests the saved values, which
 * callBackInfo writes into the form. Submit checks both fields are non-empty, shows loading and
 * sends the values; callBackSetInfo shows the result's message and closes the page on code 1.
 */
package com.welvinix.mvp.tfj.per.edit.caipan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.caipan.bean.CaiPanInfo;
import com.welvinix.utils.SysUtils;

public class VApplyCaiPanActivity extends BaseActivity<PApplyCaiPanImpl> implements CApplyCaiPan.IVApplyCaiPan {


    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.iv_vr)
    ImageView ivVr;
    @BindView(R.id.ll_vr)
    LinearLayout llVr;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.edi_usename)
    EditText ediUsename;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    private boolean ifVideo = true;
    /**
     * Option flags sent to the server; 1 is drawn as checked and 0 as unchecked.
     */
    private int video_type= 0;
    private  int vr_type= 0;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_applycaipan;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("申请拍摄踩盘视频");
        loadingView(true,"");
        mPresenter.getInfo(SysUtils.getToken());

    }

    @Override
    public void createPresenter() {
        mPresenter = new PApplyCaiPanImpl(mContext,this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_video, R.id.ll_vr, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_video:
                // The image is picked from the old value before flipping: video_type 0 shows
                // check_main and becomes 1, matching callBackInfo where 1 means checked.
                ivVideo.setImageResource(video_type==0? R.mipmap.check_main:R.mipmap.uncheck);
                video_type = video_type==0? 1:0;
                break;
            case R.id.ll_vr:
                ivVr.setImageResource(vr_type==0? R.mipmap.check_main:R.mipmap.uncheck);
                vr_type = vr_type==0? 1:0;
                break;
            case R.id.btn_submit:
                // Trimmed, so input of only spaces counts as empty and is rejected.
                String usernmae = ediUsename.getText().toString().trim();
                String phone = edtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(usernmae)){
                    showToast("联系人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)){
                    showToast("联系电话不能为空");
                    return;
                }
                // Loading stays visible until callBackSetInfo hides it.
                loadingView(true,"");
                mPresenter.setInfo(SysUtils.getToken(),usernmae,phone,video_type,vr_type);
                break;
        }
    }

    @Override
    public void callBackInfo(Result<CaiPanInfo> result) {
        loadingView(false,"");
        // Only code 1 fills the form; any other code, or null data, just hides the loading and
        // leaves the defaults.
        if (result.getCode()==1){
            CaiPanInfo info = result.getData();
                if (info==null){
                    return;
                }
                String username=info.getUsername(),mobile=info.getMobile();
            // Flags are taken as the server sends them; a value such as 2 is drawn unchecked here,
            // and the first tap keeps it unchecked while setting it to 0.
            vr_type=info.getVr_type();video_type=info.getVideo_type();

            ediUsename.setText(TextUtils.isEmpty(username)?"":username);
            edtPhone.setText(TextUtils.isEmpty(mobile)?"":mobile);
            ivVr.setImageResource(vr_type==1? R.mipmap.check_main:R.mipmap.uncheck);
            ivVideo.setImageResource(video_type==1? R.mipmap.check_main:R.mipmap.uncheck);

        }
    }

    @Override
    public void callBackSetInfo(Result result) {
        // The message is shown for every outcome, and only code 1 closes the page, so inputs stay
        // in place for another try.
        showToast(result.getMsg());
        loadingView(false,"");
        if (result.getCode()==1){
            finish();
        }
    }
}
