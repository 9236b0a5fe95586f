/*
 * Binds each PoiItem into a list row showing its title and its distance, using the row layout
 * passed to the constructor.
 */
package com.welvinix.mvp.tfj.detail.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;

public class QuickAdapter_Addr extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public QuickAdapter_Addr(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // The distance is appended with "m" as it comes, e.g. 350 becomes "350m"; no conversion to
        // kilometres is done.
        helper.setText(R.id.textView_title, item.getTitle())
                .setText(R.id.textView_distance, item.getDistance() + "m");
    }
}
