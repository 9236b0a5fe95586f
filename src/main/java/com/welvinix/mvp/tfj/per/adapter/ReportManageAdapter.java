/*
 * Binds a list of strings in which each row's left text view opens ReportManageDetailActivity. The
 * item string is neither shown nor passed on, so every row opens the same detail screen with no
 * extras.
 */
package com.welvinix.mvp.tfj.per.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.per.activity.ReportManageDetailActivity;

public class ReportManageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    public ReportManageAdapter( int layoutId, Context context) {
        super(layoutId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A new listener is set on each bind and replaces the one left from the recycled row's
        // last item.
        helper.getView(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext,ReportManageDetailActivity.class));
            }
        });
    }

}
