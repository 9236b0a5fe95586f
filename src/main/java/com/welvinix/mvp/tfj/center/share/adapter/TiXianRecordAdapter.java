/*
 * Renders TiXianRecordBean rows into the same item_share_lingqu layout used for share records.
 * Status 0 is shown as in progress with the tixianzhong color, and any other status is shown as
 * done with hastixian. The name cell combines a type label from getTypeName with the price and the
 * 元 suffix.
 */
package com.welvinix.mvp.tfj.center.share.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.center.share.bean.TiXianRecordBean;

public class TiXianRecordAdapter extends BaseQuickAdapter<TiXianRecordBean, BaseViewHolder> {

    private Context context;

    public TiXianRecordAdapter(Context context) {
        super(R.layout.item_share_lingqu);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TiXianRecordBean item) {
        TextView view = helper.getView(R.id.tv_money);
        Resources resources = context.getResources();
        // The color is set on every bind in both branches, so a recycled row never keeps the
        // previous item's color.
        view.setTextColor(item.getStatus() == 0 ? resources.getColor(R.color.tixianzhong) : resources.getColor(R.color.hastixian));

        helper.setText(R.id.tv_time, item.getCreated_at())
                .setText(R.id.tv_name, getTypeName(item.getType()) + ":" + item.getPrice() + "元")
                .setText(R.id.tv_money, item.getStatus() == 0 ? "提现中" : "已提现");
    }


    /**
     * Maps type codes 1, 2 and 3 to their withdrawal labels. Any other code gives an empty label,
     * so the row text becomes ":" followed by the price.
     */
    public String getTypeName(int type) {
        String name = "";
        switch (type) {
            case 1:
                name = "支付宝提现";
                break;
            case 2:
                name = "微信提现";
                break;
            case 3:
                name = "银行卡提现";
                break;
        }
        return name;
    }


}
