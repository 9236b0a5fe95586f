/*
 * Binds the titlebar layout (back_titlebar_iv, title_titlebar_tv) instead of the common top bar.
 * The back icon finishes the activity and the title is cleared.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.consultant.NewHouseReportActivity;

public class NewHouseReportPresenter extends BasePersonPresenter {

    private NewHouseReportActivity mActivity;

    public NewHouseReportPresenter(NewHouseReportActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void initView() {
        setTitleBar();
    }

    private void setTitleBar() {
        View view = mActivity.getWindow().getDecorView();
        view.findViewById(R.id.back_titlebar_iv).setOnClickListener(v-> mActivity.finish());
        TextView tv_title = (TextView)view.findViewById(R.id.title_titlebar_tv);
        // The title is set to empty, so the bar shows no text whatever the layout holds.
        tv_title.setText("");
    }
}
