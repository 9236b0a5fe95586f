/*
 * Shows one line per HuXingBean stating its commission, either as a fixed amount in 元 or, when
 * that amount is zero, as a percentage.
 */
package com.welvinix.mvp.tfj.detail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.detail.huxing.bean.HuXingBean;
import com.welvinix.utils.SysUtils;

public class YongJinAdapter extends BaseQuickAdapter<HuXingBean, BaseViewHolder> {
    public YongJinAdapter() {
        super(R.layout.item_yongjin_txt);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuXingBean item) {
        // This is an exact text match on "0.00". For example, a commission of "0.00" with
        // commissionl "3" ends in "%", while a commission written as "0" does not match and ends
        // in 元.
        boolean flag = item.getCommission().equals("0.00");
        String yongjin = flag ? item.getCommissionl() : item.getCommission();
        helper.setText(R.id.txt_yj, item.getName() + "的佣金：" + SysUtils.replaceDouble(yongjin) + (flag ? "%" : "元"));
    }
}
