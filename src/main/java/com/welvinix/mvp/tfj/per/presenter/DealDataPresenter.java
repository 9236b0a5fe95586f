/*
 * Prepares the shared top bar of DealDataActivity by wiring the back button, hiding the search
 * area and setting a fixed title. Tapping back finishes the activity.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.DealDataActivity;

public class DealDataPresenter extends BasePersonPresenter implements View.OnClickListener{

    private DealDataActivity mActivity;

    public DealDataPresenter(DealDataActivity activity) {
        mActivity = activity;
    }

    @Override
    public void initView() {
        View view = mActivity.getWindow().getDecorView();
        view.findViewById(R.id.iv_back_common_top).setOnClickListener(this);
        view.findViewById(R.id.rl_search_common_top).setVisibility(View.GONE);
        ((TextView)view.findViewById(R.id.tv_title_common_top)).setText("成交数据");

    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view id, and only the back button has a case.
        switch (v.getId()){
            case R.id.iv_back_common_top:
                mActivity.finish();
                break;
        }
    }
}
