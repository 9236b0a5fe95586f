/*
 * Detail screen for one deal record: the shared top bar goes into the title container and a detail
 * layout into the content container, while a DealDataDetailPresenter built with this activity does
 * the view setup in onCreate.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.presenter.DealDataDetailPresenter;

/**
 * 成交数据详情
 */
public class DealDataDetailActivity extends TitleContentActivity {

    private DealDataDetailPresenter dealDataDetailPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dealDataDetailPresenter = new DealDataDetailPresenter(this);
        // initView comes right after the presenter is built, once super.onCreate has finished.
        dealDataDetailPresenter.initView();
    }

    @Override
    public void createCustomViewInContentContainer(FrameLayout customViewContainer) {
        LayoutInflater.from(this).inflate(R.layout.person_report_manage_detail_content_layout, customViewContainer);
    }

    @Override
    public void createTitleView(FrameLayout titleViewContainer) {
        LayoutInflater.from(this).inflate(R.layout.common_top_layout, titleViewContainer);
    }

}
