/*
 * Holds a list of strings for a quick-adapter list, but convert binds nothing, so each row shows
 * only what its layout defines.
 */
package com.welvinix.mvp.tfj.per.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddressBookAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Kept from the constructor but not read by any code shown here.
     */
    private Context mContext;
    public AddressBookAdapter( int layoutId, Context context) {
        super(layoutId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

}
