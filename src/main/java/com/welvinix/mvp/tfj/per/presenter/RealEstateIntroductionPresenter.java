/*
 * Configures the common top bar and then calls initData. initView hides search, sets the title to
 * "楼盘简介" and routes back clicks to onClick, which finishes the activity. initData only delegates
 * to the base presenter.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.RealEstateIntroductionActivity;

public class RealEstateIntroductionPresenter extends BasePersonPresenter implements View.OnClickListener {
    private RealEstateIntroductionActivity mActivity;

    public RealEstateIntroductionPresenter(RealEstateIntroductionActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void initView() {
        View view=mActivity.getWindow().getDecorView();
        view.findViewById(R.id.iv_back_common_top).setOnClickListener(this);
        view.findViewById(R.id.rl_search_common_top).setVisibility(View.GONE);//不显示搜索按钮
        TextView tv_title=(TextView)view.findViewById(R.id.tv_title_common_top);
        tv_title.setText("楼盘简介");

        // Runs after the title bar is bound; here it only invokes the base implementation.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered, so finishing the activity is the only handled action.
        switch (v.getId()){
            case R.id.iv_back_common_top:
                mActivity.finish();
                break;
        }
    }
}
