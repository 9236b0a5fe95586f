/*
 * Binds each ShareRecordBean to one item_share_lingqu row, filling the time, name and money text
 * views; the list activity hands rows to it through replaceData and addData.
 */
package com.welvinix.mvp.tfj.center.share.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.center.share.bean.ShareRecordBean;

public class LingQuRecordAdapter extends BaseQuickAdapter<ShareRecordBean, BaseViewHolder> {


    private Context context;

    public LingQuRecordAdapter(Context context) {
        super(R.layout.item_share_lingqu);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareRecordBean item) {
        // Setters are chained on the holder, each writing into the row view with that id; the
        // money text is the share value followed by the 元 suffix, joined by string concatenation.
        helper.setText(R.id.tv_time, item.getCreated_at())
                .setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_money, item.getShare_value() + "元");
    }

}
