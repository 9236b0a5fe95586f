/*
 * Shows a static about-us screen. It inflates activity_about_us and sets the title, and creates no
 * presenter because it makes no requests.
 */
package com.welvinix.mvp.tfj.per.logreg;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;

public class VAboutUsActivity extends BaseActivity {
    @Override
    protected void initView() {
        super.initView();
        setTitleText("关于我们");
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_about_us;
    }


}
