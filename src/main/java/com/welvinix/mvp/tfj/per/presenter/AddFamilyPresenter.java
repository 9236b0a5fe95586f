/*
 * Sets up the shared top bar of AddFamilyActivity by wiring the back button, hiding the search
 * area and setting a fixed title. Tapping back finishes the activity.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.AddFamilyActivity;

public class AddFamilyPresenter extends BasePersonPresenter implements View.OnClickListener {
    private AddFamilyActivity mActivity;

    public AddFamilyPresenter(AddFamilyActivity activity) {
        mActivity = activity;
    }

    @Override
    public void initView() {
        // Views are found through the window's decor view, so initView must run after the activity
        // has set its layout.
        View view = mActivity.getWindow().getDecorView();
        view.findViewById(R.id.iv_back_common_top).setOnClickListener(this);
        view.findViewById(R.id.rl_search_common_top).setVisibility(View.GONE);
        ((TextView)view.findViewById(R.id.tv_title_common_top)).setText("视频看房");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back_common_top:
                mActivity.finish();
                break;
        }
    }
}
