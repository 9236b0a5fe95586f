/*
 * Shows label names with a checked or unchecked icon drawn from each bean's check flag. It sets no
 * click handling, so the code that owns the adapter must toggle the flag and refresh the rows.
 */
package com.welvinix.mvp.tfj.per.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.per.bean.SelectLableBean;

public class SelectLableAdapter extends BaseQuickAdapter<SelectLableBean, BaseViewHolder> {

    private Context mContext;
    public SelectLableAdapter( int layoutId, Context context) {
        super(layoutId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectLableBean item) {
        helper.setText(R.id.tv_lable,item.getName());
        // Both branches set an image, so a recycled row never keeps the previous item's icon.
        if (item.isCheck()){
            helper.setImageResource(R.id.iv_select,R.mipmap.check_main);
        }else {
            helper.setImageResource(R.id.iv_select,R.mipmap.uncheck);
        }


    }

}
