/*
 * Sets up a screen with the common top bar, an image and a submit button. initView hides search,
 * sets the title, binds the views and then calls initData, which loads a bundled mipmap into the
 * image with Glide. Back and submit clicks both go through onClick by view id.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.KnotCommissionActivity;
import com.welvinix.utils.ToastUtil;

public class KnotCommissionPresenter extends BasePersonPresenter implements View.OnClickListener {
    private KnotCommissionActivity mActivity;
    private ImageView ivPaper;


    public KnotCommissionPresenter(KnotCommissionActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void initView() {
        View view=mActivity.getWindow().getDecorView();
        view.findViewById(R.id.iv_back_common_top).setOnClickListener(this);
        view.findViewById(R.id.rl_search_common_top).setVisibility(View.GONE);//隐藏搜索按钮
        TextView tv_title=(TextView)view.findViewById(R.id.tv_title_common_top);
        // ivPaper must be assigned before initData, because initData loads into it.
        ivPaper = (ImageView)view.findViewById(R.id.iv_knot_commission_activity);
        view.findViewById(R.id.btn_submit).setOnClickListener(this);
        tv_title.setText("结佣");
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_common_top:
                mActivity.finish();
                break;
            case R.id.btn_submit:
                // No request is made; the click only shows a fixed toast.
                ToastUtil.showMessage(mActivity, "点击了提交按钮");
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Loads a local resource, so no network access or error handling is involved.
        Glide.with(mActivity).load(R.mipmap.detail_tel)
                .into(ivPaper);
    }
}
