/*
 * Wires the title-bar back icon of CustomerFollowInfoActivity to finish the activity and sets the
 * title text to an empty string.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.consultant.CustomerFollowInfoActivity;

/**
 * @description: 客户 跟进信息-p层
 */

public class CustomerFollowInfoPresenter extends BasePersonPresenter {
    private CustomerFollowInfoActivity mActivity;

    public CustomerFollowInfoPresenter(CustomerFollowInfoActivity activity) {
        mActivity = activity;
    }
    @Override
    public void initView() {

        View view = mActivity.getWindow().getDecorView();
        // A lambda replaces an OnClickListener implementation, because the back icon is the only
        // clickable view wired here.
        view.findViewById(R.id.back_titlebar_iv).setOnClickListener( v -> {
            mActivity.finish();
        });

        ((TextView) view.findViewById(R.id.title_titlebar_tv)).setText("");

    }
}
