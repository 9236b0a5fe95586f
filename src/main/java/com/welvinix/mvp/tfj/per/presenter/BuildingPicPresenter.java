package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.BuildingPicActivity;

/**
 * Prepares the shared top bar of BuildingPicActivity by wiring the back button, hiding the search
 * area and setting a fixed title. Tapping back finishes the activity.
 */
public class BuildingPicPresenter extends BasePersonPresenter implements View.OnClickListener {

    private BuildingPicActivity mActivity;

    public BuildingPicPresenter(BuildingPicActivity activity) {
        mActivity = activity;
    }

    @Override
    public void initView() {
        View view = mActivity.getWindow().getDecorView();
        view.findViewById(R.id.iv_back_common_top).setOnClickListener(this);
        view.findViewById(R.id.rl_search_common_top).setVisibility(View.GONE);
        ((TextView)view.findViewById(R.id.tv_title_common_top)).setText("楼盘图片");
        // initData runs after the views are wired, but here it only calls the base implementation
        // and loads nothing of its own.
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back_common_top:
                mActivity.finish();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();

    }
}
