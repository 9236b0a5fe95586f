/*
 * Configures the common top bar. initView hides the search area, sets the title to "视频看房" and
 * registers this presenter for back clicks, and onClick finishes the activity.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.VideoToSeeActivity;

public class VideoToSeePresenter extends BasePersonPresenter implements View.OnClickListener {
    private VideoToSeeActivity mActivity;

    public VideoToSeePresenter(VideoToSeeActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void initView() {
        View view=mActivity.getWindow().getDecorView();
        view.findViewById(R.id.iv_back_common_top).setOnClickListener(this);
        view.findViewById(R.id.rl_search_common_top).setVisibility(View.GONE);//隐藏搜索按钮
        TextView tv_title=(TextView)view.findViewById(R.id.tv_title_common_top);
        tv_title.setText("视频看房");
    }


    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so the single case covers every
        // click it can receive.
        switch (v.getId()){
            case R.id.iv_back_common_top:
                mActivity.finish();
                break;
        }
    }
}
