/*
 * Inflates item_image_detail for each ImageDetailBean without binding any item data, so every row
 * shows the layout exactly as defined.
 */
package com.welvinix.mvp.tfj.detail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.detail.bean.ImageDetailBean;

public class QuickAdapter_ImageDetail extends BaseQuickAdapter<ImageDetailBean, BaseViewHolder> {
    public QuickAdapter_ImageDetail() {
        super(R.layout.item_image_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageDetailBean item) {

    }
}
