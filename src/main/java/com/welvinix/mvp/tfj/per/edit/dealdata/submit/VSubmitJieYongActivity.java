/*
 * Screen that uploads the image passed in its intent as soon as it opens, shows the first URL the
 * server returns, and on the submit button sends that URL with the intent's id. A submit result
 * with code 1 sets RESULT_OK and closes the screen; any other result only shows its message.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata.submit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.utils.SysUtils;

import java.util.List;

public class VSubmitJieYongActivity extends BaseActivity<PSubmitJieYongImpl> implements CSubmitJieYong.IVSubmitJieYong {

    @BindView(R.id.imageView_Pic)
    ImageView imageViewPic;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private String id="";
    private String path="";
    /**
     * Stays empty until an upload returns a non-empty list, so a submit before that sends an empty
     * string.
     */
    private String imageUrl="";
    @Override
    protected void initView() {
        super.initView();
        setTitleText("结佣");
        Intent intent = getIntent();
        if(intent!=null){
            // getStringExtra returns null for an absent extra, replacing the empty defaults.
            path=intent.getStringExtra("path");
            id=intent.getStringExtra("id");
            // The spinner stays up until callBackUpload hides it.
            loadingView(true,"");
            mPresenter.uploadFile(path);
        }
    }

    @Override
    public void createPresenter() {
        mPresenter=new PSubmitJieYongImpl(mContext,this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_submitjieyong;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackUpload(Result<List<String>> result) {
        loadingView(false,"");
        showToast(result.getMsg());
        // Code 1 marks success; the message is toasted either way.
        if(result.getCode()==1){
            List<String> mList = result.getData();
            if(mList!=null&&mList.size()>0){
                imageUrl=mList.get(0);
                LoadImageUni(imageViewPic,imageUrl);
                // The listener reads imageUrl at click time and passes it with the view to
                // transferee for display.
                imageViewPic.setOnClickListener(view -> transferee.apply(
                        TransferConfig.build()
                                .bindImageView(imageViewPic,imageUrl)
                ).show());
            }
        }
    }

    @Override
    public void callBackSubmit(Result result) {
        loadingView(false,"");
        showToast(result.getMsg());
        if(result.getCode()==1){
            // Lets the caller's onActivityResult see RESULT_OK and react.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({ R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                loadingView(true, "");
            mPresenter.submitJieYong(SysUtils.getToken(),id,imageUrl);
        }
    }
}
