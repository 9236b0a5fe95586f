/*
 * Wires only the back icon on the title bar of ControlDetailActivity so that it finishes the
 * activity.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.consultant.ControlDetailActivity;

/**
 * @description: 客户 管控详情-p层
 */

public class ControlDetailPresenter extends BasePersonPresenter {

    private ControlDetailActivity mActivity;

    public ControlDetailPresenter(ControlDetailActivity activity) {
        mActivity = activity;
    }

    @Override
    public void initView() {
        View view = mActivity.getWindow().getDecorView();
        // This screen uses the back_titlebar_iv title bar rather than the common top bar, with a
        // lambda in place of an OnClickListener implementation.
        view.findViewById(R.id.back_titlebar_iv).setOnClickListener( v -> {
            mActivity.finish();
        });



    }
}
