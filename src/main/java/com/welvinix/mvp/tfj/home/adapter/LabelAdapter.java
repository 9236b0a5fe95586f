/*
 * Puts each LabelBean's name into an item_label row; HouseDataAdapter builds one of these per
 * bound row for its horizontal tag list.
 */
package com.welvinix.mvp.tfj.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.home.bean.LabelBean;

public class LabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {

    private Context context = null;

    public LabelAdapter(Context context) {
        super(R.layout.item_label);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {

        helper.setText(R.id.txt_label, item.getName());
    }
}
