/*
 * Shows each commission record as a list row in the item_charge_yongjin layout, with its creation
 * time in tv_time and its brokerage plus a 元 suffix in tv_money.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinRecord;

/**
 * 佣金充值的适配器
 */
public class ChargeRecordAdapter extends BaseQuickAdapter<YongJinRecord, BaseViewHolder> {
  private Context context;
  public ChargeRecordAdapter(Context context) {
    super(R.layout.item_charge_yongjin);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, YongJinRecord item) {
    // Both setText calls chain on the same holder, and the amount is joined to 元 by string
    // concatenation, so 12.5 shows as 12.5元.
    helper.setText(R.id.tv_time, item.getCreated_at())
     .setText(R.id.tv_money,item.getBrokerage()+"元");
  }
}
