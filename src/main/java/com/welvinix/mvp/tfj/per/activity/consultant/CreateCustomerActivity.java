/*
 * Builds a title-plus-content screen from include_titlebar and create_customer_layout, each
 * inflated straight into the container the base template passes in. onCreate then hands the
 * activity to CreateCustomerPresenter and calls initView, only after super.onCreate has returned.
 */
package com.welvinix.mvp.tfj.per.activity.consultant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.presenter.CreateCustomerPresenter;

public class CreateCustomerActivity extends TitleContentActivity {
    private CreateCustomerPresenter createCustomerPresenter;
    @Override
    public void createCustomViewInContentContainer(FrameLayout contentContainer) {
        LayoutInflater.from(this).inflate(R.layout.create_customer_layout, contentContainer);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets the activity itself, and initView follows construction, so it runs
        // against an activity whose super.onCreate has already finished.
        createCustomerPresenter = new CreateCustomerPresenter(this);
        createCustomerPresenter.initView();
    }

    @Override
    public void createTitleView(FrameLayout titleContainer) {
        LayoutInflater.from(this).inflate(R.layout.include_titlebar, titleContainer);
    }
}
