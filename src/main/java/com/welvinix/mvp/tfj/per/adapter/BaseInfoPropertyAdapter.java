/*
 * Shows a single-choice list of BaseInfoBean names. convert paints the checked row white on blue
 * and every other row black on gray. A row click makes that bean the only checked one, redraws all
 * rows and reports the choice to the listener set through setOnCheckListener.
 */
package com.welvinix.mvp.tfj.per.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.per.bean.BaseInfoBean;

public class BaseInfoPropertyAdapter extends BaseQuickAdapter<BaseInfoBean, BaseViewHolder> {

    private Context mContext;
    private OnCheckListener onCheckListener;
    public BaseInfoPropertyAdapter( int layoutId, Context context) {
        super(layoutId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseInfoBean item) {
        helper.setText(R.id.tv_name_base_info_item,item.getName());
        if (item.isChecked()){
            helper.setTextColor(R.id.tv_name_base_info_item, ContextCompat.getColor(mContext,R.color.white));
            helper.setBackgroundRes(R.id.rl_base_info_item,R.drawable.common_blue_submit_btn_shape);
        }else {
            helper.setTextColor(R.id.tv_name_base_info_item, ContextCompat.getColor(mContext, R.color.black));
            helper.setBackgroundRes(R.id.rl_base_info_item,R.drawable.common_gray_submit_btn_shape);
        }
        helper.itemView.setOnClickListener(v -> {
            // Clearing every bean first keeps at most one checked. notifyDataSetChanged then
            // repaints all rows, since the previous selection may sit in any row.
            for (BaseInfoBean baseInfoBean : getData()) {
                baseInfoBean.setChecked(false);
            }
            item.setChecked(true);
            notifyDataSetChanged();
            if (onCheckListener != null) {
                // The reported value is one-based: a click on the row at layout position 0 sends
                // 1.
                onCheckListener.onCheck(helper.getLayoutPosition()+1);
            }
        });


    }
    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }
    public interface OnCheckListener {
        void onCheck(int position);
    }
}
