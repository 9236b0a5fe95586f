/*
 * Binds the activity's title bar. ll_back closes the activity and the title text is set to an
 * empty string; nothing else is initialised.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.consultant.FinanceManageActivity;

public class FinanceManagePresenter extends BasePersonPresenter {

    private FinanceManageActivity mActivity;

    public FinanceManagePresenter(FinanceManageActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void initView() {
        setTitleBar();
    }

    private void setTitleBar() {
        // Views are looked up on the window's decor view, so the activity's layout must be set
        // before initView runs.
        View view = mActivity.getWindow().getDecorView();
        view.findViewById(R.id.ll_back).setOnClickListener(v-> mActivity.finish());
        TextView tv_title = (TextView)view.findViewById(R.id.title_titlebar_tv);
        tv_title.setText("");
    }
}
