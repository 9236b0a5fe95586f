/*
 * Wires two buttons on CustomerManageActivity: the common back button finishes the activity, and
 * the add-customer button opens CreateCustomerActivity.
 */
package com.welvinix.mvp.tfj.per.presenter;

import android.content.Intent;
import android.view.View;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonPresenter;
import com.welvinix.mvp.tfj.per.activity.consultant.CreateCustomerActivity;
import com.welvinix.mvp.tfj.per.activity.consultant.CustomerManageActivity;

/**
 * @description: 客户管控-p层
 */

public class CustomerManagePresenter extends BasePersonPresenter{
    private CustomerManageActivity mActivity;

    public CustomerManagePresenter(CustomerManageActivity activity) {
        mActivity = activity;
    }

    @Override
    public void initView() {

        View view = mActivity.getWindow().getDecorView();
        view.findViewById(R.id.iv_back_common_top).setOnClickListener( v -> {
            mActivity.finish();
        });

        view.findViewById(R.id.btn_add_customer).setOnClickListener(v->{
            //创建客户;
            Intent intent = new Intent(mActivity, CreateCustomerActivity.class);
            // The explicit Intent carries no extras, so the creation screen receives no customer
            // data from here.
            mActivity.startActivity(intent);
        });

    }
}
