/*
 * Binds the titlebar layout rather than the common top bar. The back icon finishes the activity
 * and the title is set to "项目销控". No data is loaded.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.consultant.SalesControlActivity;

public class SalesControlPresenter extends BasePersonPresenter {

    private SalesControlActivity mActivity;

    public SalesControlPresenter(SalesControlActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void initView() {
        setTitleBar();
    }

    private void setTitleBar() {
        View view = mActivity.getWindow().getDecorView();
        // Uses back_titlebar_iv, so the layout must include the titlebar variant, not the common
        // top bar.
        view.findViewById(R.id.back_titlebar_iv).setOnClickListener(v -> mActivity.finish());
        TextView tvTitle = (TextView) view.findViewById(R.id.title_titlebar_tv);
        tvTitle.setText("项目销控");
    }
}
