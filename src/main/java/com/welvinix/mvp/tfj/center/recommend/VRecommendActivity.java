package com.welvinix.mvp.tfj.center.recommend;

import android.widget.ImageView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;

/**
 * Invite screen: shows the share QR image whose address comes in the "url" extra.
 */
public class VRecommendActivity extends BaseActivity {

    @Override
    public int setContentViewId() {
        return R.layout.activity_recommend;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("邀请好友");
        LoadImageUrl((ImageView) findViewById(R.id.imageView_qrcode), getIntent().getStringExtra("url"));
    }
}
