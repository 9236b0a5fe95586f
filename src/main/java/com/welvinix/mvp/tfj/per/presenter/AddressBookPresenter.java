package com.welvinix.mvp.tfj.per.presenter;

import android.view.View;
import android.view.Window;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.AddressBookActivity;

/**
 * Wires only the shared back button of AddressBookActivity, which finishes the activity on tap. It
 * leaves the search area and the title as the layout defines them.
 */
public class AddressBookPresenter extends BasePersonPresenter implements View.OnClickListener {
    private AddressBookActivity mActivity;

    public AddressBookPresenter(AddressBookActivity activity) {
        mActivity = activity;
    }

    @Override
    public void initView() {
        Window window = mActivity.getWindow();
        View view = window.getDecorView();
        view.findViewById(R.id.iv_back_common_top).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so any other id matches no case
        // and does nothing.
        switch (v.getId()){
            case R.id.iv_back_common_top:
                mActivity.finish();
                break;
        }
    }
}
