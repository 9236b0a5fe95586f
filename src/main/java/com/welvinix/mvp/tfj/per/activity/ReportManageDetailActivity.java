/*
 * Shows report detail content. It inflates the common top bar into the title container and a
 * detail layout into the content container of TitleContentActivity, then creates a
 * ReportManageDetailPresenter in onCreate and asks it to initialise the view.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.presenter.ReportManageDetailPresenter;

public class ReportManageDetailActivity extends TitleContentActivity {
    /**
     * Despite its name, this field holds the detail presenter.
     */
    private ReportManageDetailPresenter reportManagePresenter;
    @Override
    public void createCustomViewInContentContainer(FrameLayout contentChild) {
        LayoutInflater.from(this).inflate(R.layout.person_deal_data_detail_content_layout,contentChild);
    }

    @Override
    public void createTitleView(FrameLayout titleViewContainer) {
        LayoutInflater.from(this).inflate(R.layout.common_top_layout,titleViewContainer);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         reportManagePresenter = new ReportManageDetailPresenter(this);
         reportManagePresenter.initView();
    }
}
