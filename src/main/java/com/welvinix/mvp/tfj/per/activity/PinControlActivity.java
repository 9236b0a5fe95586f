/*
 * Hosts the pin control screen. It inflates the shared top bar and its own content into the base
 * class's containers. It then lets a PinControlPresenter built in onCreate set up the views.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.presenter.PinControlPresenter;

public class PinControlActivity extends TitleContentActivity {
    private PinControlPresenter pinControlPresenter;
    @Override
    public void createCustomViewInContentContainer(FrameLayout root) {
        LayoutInflater.from(this).inflate(R.layout.person_pin_control_content_layout, root);
    }

    @Override
    public void createTitleView(FrameLayout rootView) {
        LayoutInflater.from(this).inflate(R.layout.common_top_layout, rootView);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built after super.onCreate and kept in a field, so this activity holds the presenter for
        // its lifetime.
        pinControlPresenter=new PinControlPresenter(this);
        pinControlPresenter.initView();
    }
}
