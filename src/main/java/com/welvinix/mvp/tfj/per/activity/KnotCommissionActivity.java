/*
 * Hosts the commission screen. It inflates the shared top bar and its own content into the base
 * class's containers. In onCreate it hands setup of the views to a KnotCommissionPresenter built
 * around this activity.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.presenter.KnotCommissionPresenter;

public class KnotCommissionActivity extends TitleContentActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is kept only as a local, so this activity holds no reference to it after
        // onCreate returns.
        KnotCommissionPresenter presenter = new KnotCommissionPresenter(this);
        presenter.initView();
    }

    @Override
    public void createCustomViewInContentContainer(FrameLayout root) {
        LayoutInflater.from(this).inflate(R.layout.activity_knot_commission_content, root);
    }

    @Override
    public void createTitleView(FrameLayout rootView) {
        LayoutInflater.from(this).inflate(R.layout.common_top_layout, rootView);
    }
}
