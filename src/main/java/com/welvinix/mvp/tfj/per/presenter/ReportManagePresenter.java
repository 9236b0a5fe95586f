/*
 * Registers this presenter as the back icon's click listener, and onClick finishes the activity.
 * Unlike its siblings, it leaves the title and search area as the layout defines them.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.ReportManageActivity;

public class ReportManagePresenter extends BasePersonPresenter implements View.OnClickListener {
    private ReportManageActivity mActivity;

    public ReportManagePresenter(ReportManageActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void initView() {
        View view = mActivity.getWindow().getDecorView();
        view.findViewById(R.id.iv_back_common_top).setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Only the back icon is handled; any other id is ignored.
        switch (v.getId()) {
            case R.id.iv_back_common_top:
                mActivity.finish();
                break;
        }
    }
}
