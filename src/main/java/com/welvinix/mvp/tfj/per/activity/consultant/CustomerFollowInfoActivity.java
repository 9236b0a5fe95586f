/*
 * Builds a title-plus-content screen from include_titlebar and customer_follow_layout, each
 * inflated straight into the container the base template supplies. onCreate creates
 * CustomerFollowInfoPresenter with this activity and calls initView after super.onCreate has
 * returned. CustomerManageActivity opens this screen from a row's follow button.
 */
package com.welvinix.mvp.tfj.per.activity.consultant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.presenter.CustomerFollowInfoPresenter;

public class CustomerFollowInfoActivity extends TitleContentActivity {
    private CustomerFollowInfoPresenter customerFollowInfoPresenter;

    @Override
    public void createCustomViewInContentContainer(FrameLayout contentContainer) {
        LayoutInflater.from(this).inflate(R.layout.customer_follow_layout, contentContainer);
    }

    @Override
    public void createTitleView(FrameLayout titleContainer) {
        LayoutInflater.from(this).inflate(R.layout.include_titlebar, titleContainer);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built only after super.onCreate, so initView runs once the base
        // template's own setup has finished.
        customerFollowInfoPresenter = new CustomerFollowInfoPresenter(this);
        customerFollowInfoPresenter.initView();
    }

}
