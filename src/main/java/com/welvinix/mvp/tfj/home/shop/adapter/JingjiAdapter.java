/*
 * Binds ShopJingJIBean rows to the item_shop_jingji layout through BaseQuickAdapter. Each time a
 * row is bound, a new click listener is set on its btn_tel button. That listener first asks
 * AntiShakeUtils whether the click should be ignored.
 */
package com.welvinix.mvp.tfj.home.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.home.shop.bean.ShopJingJIBean;
import com.welvinix.utils.AntiShakeUtils;

public class JingjiAdapter extends BaseQuickAdapter<ShopJingJIBean, BaseViewHolder> {

    private Context context;

    public JingjiAdapter(Context context) {
        super(R.layout.item_shop_jingji);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopJingJIBean data) {
        ((ImageButton) helper.getView(R.id.btn_tel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防抖
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
            }
        });
    }


}
