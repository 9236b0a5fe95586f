/*
 * Configures the common top bar: it hides the search area, sets the title to "销控" and routes back
 * clicks to onClick, which finishes the activity. No data is loaded.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.PinControlActivity;

public class PinControlPresenter extends BasePersonPresenter  implements View.OnClickListener {
    private PinControlActivity mActivity;

    public PinControlPresenter(PinControlActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void initView() {
        View view=mActivity.getWindow().getDecorView();
        view.findViewById(R.id.iv_back_common_top).setOnClickListener(this);
        view.findViewById(R.id.rl_search_common_top).setVisibility(View.GONE);//搜索按钮不显示
        TextView tv_title=(TextView)view.findViewById(R.id.tv_title_common_top);
        tv_title.setText("销控");
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so this is the only case that does
        // anything; other ids fall through.
        switch (v.getId()){
            case R.id.iv_back_common_top:
                mActivity.finish();
                break;
        }
    }
}
