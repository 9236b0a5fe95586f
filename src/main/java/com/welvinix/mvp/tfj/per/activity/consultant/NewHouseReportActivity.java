/*
 * Builds a title-plus-content screen from include_titlebar and new_house_report_layout, each
 * inflated into the container the base template supplies. onCreate creates NewHouseReportPresenter
 * and calls initView after super.onCreate. LookNewHouseActivity opens this screen from a row's
 * report button, without extras.
 */
package com.welvinix.mvp.tfj.per.activity.consultant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.presenter.NewHouseReportPresenter;

public class NewHouseReportActivity extends TitleContentActivity {
    private NewHouseReportPresenter mPresenter;

    @Override
    public void createCustomViewInContentContainer(FrameLayout contentContainer) {
        LayoutInflater.from(this).inflate(R.layout.new_house_report_layout, contentContainer);
    }

    @Override
    public void createTitleView(FrameLayout titleContainer) {
        LayoutInflater.from(this).inflate(R.layout.include_titlebar, titleContainer);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created after super.onCreate, so initView runs only once the base setup
        // has returned.
        mPresenter = new NewHouseReportPresenter(this);
        mPresenter.initView();
    }
}
