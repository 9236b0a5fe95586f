/*
 * Binds VipTagBean items to rows inflated from item_vip_tag; for each row, convert writes the
 * item's name into tv_title and its desc into tv_desc, replacing whatever text a recycled row
 * held.
 */
package com.welvinix.mvp.tfj.per.edit.yajin.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.per.edit.yajin.bean.VipTagBean;

/**
 * 类描述:会员标签
 */
public class TagVipAdapter extends BaseQuickAdapter<VipTagBean, BaseViewHolder> {

    private Context context;


    public TagVipAdapter(Context context) {
        super(R.layout.item_vip_tag);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipTagBean item) {

        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_desc, item.getDesc());


    }
}
