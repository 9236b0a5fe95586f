/*
 * Wires the title-bar back icon of CreateCustomerActivity to finish the activity and sets the
 * title text to an empty string.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.consultant.CreateCustomerActivity;

/**
 * @description: 创建客户-p层
 */

public class CreateCustomerPresenter extends BasePersonPresenter{

    private CreateCustomerActivity mActivity;

    public CreateCustomerPresenter(CreateCustomerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void initView() {

        // Views are found through the decor view, so the activity's layout must already be set
        // when initView runs.
        View view = mActivity.getWindow().getDecorView();
        view.findViewById(R.id.back_titlebar_iv).setOnClickListener( v -> {
            mActivity.finish();
        });

        ((TextView) view.findViewById(R.id.title_titlebar_tv)).setText("");

    }
}
