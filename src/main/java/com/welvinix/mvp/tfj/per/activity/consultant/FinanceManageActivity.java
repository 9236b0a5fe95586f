/*
 * Builds a title-plus-content screen from include_titlebar and finance_manage_layout, inflated
 * into the containers the base template provides. onCreate creates FinanceManagePresenter with
 * this activity and calls initView after super.onCreate. ControlDetailActivity opens this screen
 * when any of its rows is tapped.
 */
package com.welvinix.mvp.tfj.per.activity.consultant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.presenter.FinanceManagePresenter;

public class FinanceManageActivity extends TitleContentActivity {
    private FinanceManagePresenter financeManagePresenter;

    @Override
    public void createCustomViewInContentContainer(FrameLayout contentContainer) {
        LayoutInflater.from(this).inflate(R.layout.finance_manage_layout, contentContainer);
    }

    @Override
    public void createTitleView(FrameLayout titleContainer) {
        LayoutInflater.from(this).inflate(R.layout.include_titlebar, titleContainer);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Construction and initView both follow super.onCreate, so the presenter starts only after
        // the base template's own setup.
        financeManagePresenter = new FinanceManagePresenter(this);
        financeManagePresenter.initView();
    }
}
