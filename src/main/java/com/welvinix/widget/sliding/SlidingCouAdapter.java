/*
 * Adapts a list of CouponBean items to swipeable rows built from item_coupon_premise, showing
 * price, spend threshold, validity period, and the claimed and total counts. The list passed to
 * the constructor is kept and changed in place by addData and replaceData, and each of them then
 * redraws every row. Row buttons for delete, revise and upload report the tapped row's position to
 * listeners registered through the three setters, so those setters need to run before rows can be
 * tapped.
 */
package com.welvinix.widget.sliding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.center.coupon.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class SlidingCouAdapter extends SlidingBaseRecyclerViewAdapter<CouponBean> {

    private Context context;

    /**
     * This is the same list object passed to the constructor and handed to the base class;
     * getDataAll returns it directly, so changes made through that reference reach the adapter
     * without a notify call.
     */
    private List<CouponBean> itemMessages;
    private OnDeleteClickLister mDeleteClickListener;
    private OnReviseClickLister onReviseClickLister;
    private OnUploadClickLister onUploadClickLister;

    public CouponBean getData(int position) {
        return itemMessages.get(position);
    }

    public List<CouponBean> getDataAll() {
        if (itemMessages == null) {
            return new ArrayList<>();
        } else {
            return itemMessages;
        }
    }

    /**
     * 滚动加载
     *
     * @param listBean
     */
    public void addData(List<CouponBean> listBean) {
        // Appending a list to itself would duplicate every entry, so passing the same reference
        // only triggers a redraw.
        if (listBean != itemMessages) {
            itemMessages.addAll(listBean);
        }

        notifyDataSetChanged();
    }

    /**
     * 替换数据
     *
     * @param listBean
     */
    public void replaceData(List<CouponBean> listBean) {
        // Skipping the same reference matters here: clearing first would also empty the source, so
        // 3 items would become 0 (clear, then addAll of an empty list).
        if (listBean != itemMessages) {
            itemMessages.clear();
            itemMessages.addAll(listBean);
        }
        notifyDataSetChanged();
    }


    public SlidingCouAdapter(Context context, List<CouponBean> listBes) {
        super(context, listBes, R.layout.item_coupon_premise);
        this.context = context;
        itemMessages = listBes;

    }


    @Override
    protected void onBindData(SlidingRecyclerViewHolder holder, final CouponBean data, final int position) {
        //数据绑定
        final View tv_delete = holder.getView(R.id.tv_delete);
        final View tv_revise = holder.getView(R.id.tv_revise);
        final View tv_upload = holder.getView(R.id.tv_upload);
        TextView txt_money_premise = (TextView) holder.getView(R.id.txt_money_premise);
        txt_money_premise.setText("" + data.getPrice());
        TextView txt_least_premise = (TextView) holder.getView(R.id.txt_least_premise);
        // The floor is shown in units of 万元, so a floor of 5 reads 实付金额满5万元可用; getStatistics()
        // must return non-null for the claimed count.
        txt_least_premise.setText("实付金额满" + data.getFloor() + "万元可用");
        TextView txt_time_premise = (TextView) holder.getView(R.id.txt_time_premise);
        txt_time_premise.setText(data.getBegin_time() + "至" + data.getEnd_time());
        TextView txt_has_claim = (TextView) holder.getView(R.id.txt_has_claim);
        txt_has_claim.setText("已领：" + data.getStatistics().getAlreadyReceived() + "张");
        TextView txt_total = (TextView) holder.getView(R.id.txt_total);
        txt_total.setText("总共：" + data.getTotal() + "张");
        // Positions are stored in view tags, and the click lambdas read the tag at click time, so
        // a recycled row reports the position it was last bound to.
        tv_delete.setTag(position);
        tv_revise.setTag(position);
        tv_upload.setTag(position);

        tv_upload.setOnClickListener(v -> onUploadClickLister.onUploadClick(v, (int) v.getTag()));

        tv_revise.setOnClickListener(v -> onReviseClickLister.onReviseClick(v, (int) v.getTag()));
        tv_delete.setOnClickListener(v -> mDeleteClickListener.onDeleteClick(v, (int) v.getTag()));
    }

    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public void setOnReviseClickListener(OnReviseClickLister onReviseClickLister) {
        this.onReviseClickLister = onReviseClickLister;
    }

    public void setOnUploadClickListener(OnUploadClickLister onUploadClickLister) {
        this.onUploadClickLister = onUploadClickLister;
    }

    public interface OnOutClickClickLister {
        void onOutClickClick(View v, int position);
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View v, int position);
    }

    public interface OnUploadClickLister {
        void onUploadClick(View v, int position);
    }

    public interface OnReviseClickLister {
        void onReviseClick(View v, int position);
    }


}
