/*
 * Wires only the back icon of the common top bar to close the activity. Title and search are
 * untouched, and no data is loaded.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.consultant.NewHouseCollectionActivity;

public class NewHouseCollectionPresenter extends BasePersonPresenter {

    private NewHouseCollectionActivity mActivity;

    public NewHouseCollectionPresenter(NewHouseCollectionActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void initView() {
        // Found through the decor view, so the layout must be in place before initView.
        View view = mActivity.getWindow().getDecorView();
        view.findViewById(R.id.iv_back_common_top).setOnClickListener(v ->mActivity.finish());
    }

}
