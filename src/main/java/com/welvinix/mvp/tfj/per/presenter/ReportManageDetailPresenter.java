/*
 * Sets up the common top bar. initView hides the search area, sets the title to "报备详情" and
 * registers this presenter as the back icon's listener, and onClick closes the activity for that
 * id.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.ReportManageDetailActivity;

public class ReportManageDetailPresenter extends BasePersonPresenter implements View.OnClickListener {
    private ReportManageDetailActivity mActivity;

    public ReportManageDetailPresenter(ReportManageDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void initView() {
        View view=mActivity.getWindow().getDecorView();
        view.findViewById(R.id.iv_back_common_top).setOnClickListener(this);
        view.findViewById(R.id.rl_search_common_top).setVisibility(View.GONE);//隐藏搜索按钮
        TextView textView =view.findViewById(R.id.tv_title_common_top);
        textView.setText("报备详情");
    }
    @Override
    public void onClick(View v) {
        // Only iv_back_common_top is wired to this listener, so other ids reach no case and
        // nothing happens.
        switch (v.getId()){
            case R.id.iv_back_common_top:
                mActivity.finish();
                break;
        }
    }
}
