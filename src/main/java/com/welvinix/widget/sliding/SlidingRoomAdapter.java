/*
 * Binds room rows into sliding list items. Each row shows the room number, area, price and a
 * layout string built from the chamber, hall and toilet counts. It also shows a set of action
 * buttons chosen by the room's status and by SysUtils.getType(). onBindData stores the row
 * position in the tag of each clickable view, and the click lambdas read that tag and forward it
 * to the matching callback registered through the setters. replaceData copies new rows into the
 * list held since construction and then refreshes the whole list.
 */
package com.welvinix.widget.sliding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.per.edit.bean.RoomListBean;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class SlidingRoomAdapter extends SlidingBaseRecyclerViewAdapter<RoomListBean> {
    private String TAG = "SlidingAdapter";

    private Context context;
    /**
     * Holds the list given to the constructor; replaceData changes this object in place rather
     * than swapping the reference.
     */
    private List<RoomListBean> itemMessages;
    private OnDeleteClickLister mDeleteClickListener;
    private OnOutClickClickLister monOutClickClickLister;
    private OnReviseClickListener onReviseClickListener;
    private OnDealClickListener onDealClickListener;
    private OnCancelClickListener onCancelClickListener;
    private OnPreClickListener onPreClickListener;

    public SlidingRoomAdapter(Context context, List<RoomListBean> list) {
        super(context, list, R.layout.item_room_sliding);
        this.context = context;
        itemMessages = list;
    }

    /**
     * 获取数据
     *
     * @param position
     * @return
     */
    public RoomListBean getData(int position) {
        // List.get throws IndexOutOfBoundsException for a position outside the current rows.
        return itemMessages.get(position);
    }

    public List<RoomListBean> getDataAll() {
        // The empty list returned here is not stored, so adding to it does not change the adapter.
        if (itemMessages == null) {
            return new ArrayList<>();
        }
        return itemMessages;
    }

    /**
     * 设置数据 带刷新
     *
     * @param dataBeans
     */
    public void replaceData(List<RoomListBean> dataBeans) {
        // The identity check matters: if the caller passes the adapter's own list, clearing it
        // first would leave addAll nothing to copy. A null argument fails at addAll after the rows
        // have already been cleared.
        if (dataBeans != itemMessages) {
            itemMessages.clear();
            itemMessages.addAll(dataBeans);
        }
        // Runs even when the same list was passed, so rows the caller edited in place are still
        // redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected void onBindData(final SlidingRecyclerViewHolder viewHolder, RoomListBean item, int position) {
        //处理具体的item的内容
        View tv_delete = viewHolder.getView(R.id.tv_delete);
        LinearLayout ll_out = viewHolder.getView(R.id.ll_out);
        TextView txt_huxing = viewHolder.getView(R.id.txt_huxing);
        TextView txt_num = viewHolder.getView(R.id.txt_num);
        // Concatenating with an empty string turns the value into text, so setText receives a
        // String whatever type getRoom returns.
        txt_num.setText(item.getRoom() + "");
        TextView txt_area = viewHolder.getView(R.id.txt_area);
        TextView txt_price = viewHolder.getView(R.id.txt_price);
        txt_area.setText(item.getAcreage() + "");
        txt_price.setText(item.getPrice());
        // For example, chamber 3, hall 2 and toilet 1 are shown as "3室2厅1卫".
        txt_huxing.setText(item.getChamber() + "室" + item.getHall() + "厅" + item.getToilet() + "卫");


        Button btn_has_sold = viewHolder.getView(R.id.btn_has_sold);
        Button btn_pre_order = viewHolder.getView(R.id.btn_pre_order);
        Button btn_deal_pre = viewHolder.getView(R.id.btn_deal_pre);
        Button btn_cancel_pre = viewHolder.getView(R.id.btn_cancel_pre);
        Button btn_onsale = viewHolder.getView(R.id.btn_onsale);
        Button btn_modify = viewHolder.getView(R.id.room_modify);
        Button btn_deal = viewHolder.getView(R.id.btn_deal);
        Button btn_forsale = viewHolder.getView(R.id.btn_forsale);
        // Status 0, 1 and 2 each set the visibility of all eight buttons, because a recycled
        // holder keeps the previous row's visibility. Any other status, or status 1 with a type
        // other than 1 or 2, leaves the buttons as the recycled view had them.
        switch (item.getStatus()) {
            //待上架
            case 0:
                btn_deal.setVisibility(View.GONE);
                btn_onsale.setVisibility(View.GONE);
                btn_has_sold.setVisibility(View.GONE);
                // With status 0, only type 2 gets the modify button; every type sees the for-sale
                // button.
                if (SysUtils.getType() == 2) {
                    btn_modify.setVisibility(View.VISIBLE);
                } else {
                    btn_modify.setVisibility(View.GONE);
                }
                btn_forsale.setVisibility(View.VISIBLE);
                btn_cancel_pre.setVisibility(View.GONE);
                btn_pre_order.setVisibility(View.GONE);
                btn_deal_pre.setVisibility(View.GONE);
                break;
            //已上架
            case 1:
                // For a listed room, type 1 sees the reservation buttons, chosen by whether
                // getPre_tran() is 0, and type 2 sees the deal, on-sale and modify buttons.
                if (SysUtils.getType() == 1) {
                    //未预定
                    if (item.getPre_tran() == 0) {
                        btn_deal_pre.setVisibility(View.VISIBLE);
                        btn_onsale.setVisibility(View.VISIBLE);
                        btn_cancel_pre.setVisibility(View.GONE);
                        btn_pre_order.setVisibility(View.GONE);
                    } else {
                        // Cancel is offered only when the current user id equals the recorded
                        // reserver. The reserver value is turned into text first, because the
                        // comparison is a String equality.
                        if (SysUtils.getUserId().equals(item.getPre_tran_er() + "")) {
                            btn_cancel_pre.setVisibility(View.VISIBLE);
                        } else {
                            btn_cancel_pre.setVisibility(View.GONE);
                        }
                        btn_pre_order.setVisibility(View.VISIBLE);
                        btn_deal_pre.setVisibility(View.GONE);
                        btn_onsale.setVisibility(View.GONE);
                    }
                    btn_deal.setVisibility(View.GONE);
                    btn_has_sold.setVisibility(View.GONE);
                    btn_forsale.setVisibility(View.GONE);
                    btn_modify.setVisibility(View.GONE);
                } else if (SysUtils.getType() == 2) {
                    btn_deal.setVisibility(View.VISIBLE);
                    btn_onsale.setVisibility(View.VISIBLE);
                    btn_has_sold.setVisibility(View.GONE);
                    btn_modify.setVisibility(View.VISIBLE);
                    btn_forsale.setVisibility(View.GONE);
                    btn_cancel_pre.setVisibility(View.GONE);
                    btn_pre_order.setVisibility(View.GONE);
                    btn_deal_pre.setVisibility(View.GONE);
                }

                break;
            //已成交
            case 2:
                btn_deal.setVisibility(View.GONE);
                btn_onsale.setVisibility(View.GONE);
                btn_has_sold.setVisibility(View.VISIBLE);
                btn_modify.setVisibility(View.GONE);
                btn_forsale.setVisibility(View.GONE);
                btn_cancel_pre.setVisibility(View.GONE);
                btn_pre_order.setVisibility(View.GONE);
                btn_deal_pre.setVisibility(View.GONE);
                break;
        }

        // Tags store the position at bind time, and each lambda reads the tag when clicked. A row
        // bound at position 3 reports 3 until it is rebound. The on-sale, for-sale, sold and
        // pre-order buttons get no tag or listener here.
        btn_deal.setTag(position);
        btn_cancel_pre.setTag(position);
        btn_deal_pre.setTag(position);
        ll_out.setTag(position);
        btn_modify.setTag(position);

        //点击成交
        btn_deal.setOnClickListener(v -> onDealClickListener.onDealClick(v, (Integer) v.getTag()));
        //点击取消预定
        btn_cancel_pre.setOnClickListener(v -> onCancelClickListener.onCancelClick(v, (Integer) v.getTag()));
        //点击预定
        btn_deal_pre.setOnClickListener(v -> onPreClickListener.onPreClick(v, (Integer) v.getTag()));
        //点击修改
        btn_modify.setOnClickListener(v -> onReviseClickListener.onReviseClick(v, (Integer) v.getTag()));

        tv_delete.setTag(position);
        // Each listener field must be set through its setter before the matching view is clicked,
        // because the lambdas call it without a null check.
        tv_delete.setOnClickListener(v -> mDeleteClickListener.onDeleteClick(v, (Integer) v.getTag()));

        // A tap on the row body reports the same tag-based position through the out-click
        // callback.
        ll_out.setOnClickListener(v -> monOutClickClickLister.onOutClickClick(v, (Integer) v.getTag()));


    }

    /**
     * The setters only store the callback. They may be called before or after binding, because
     * each lambda reads the field when the click happens.
     */
    public void setOnOutClickListener(OnOutClickClickLister onOutClickListener) {
        monOutClickClickLister = onOutClickListener;
    }

    public void setOnReviseClickListener(OnReviseClickListener onReviseClickListener) {
        this.onReviseClickListener = onReviseClickListener;
    }

    public void setOnDealClickListener(OnDealClickListener onDealClickListener) {
        this.onDealClickListener = onDealClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void setOnPreClickListener(OnPreClickListener onPreClickListener) {
        this.onPreClickListener = onPreClickListener;
    }


    public void setOnDeleteClickListener(SlidingRoomAdapter.OnDeleteClickLister onDeleteClickListener) {
        mDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Every callback receives the clicked view and the adapter position taken from its tag.
     */
    public interface OnOutClickClickLister {
        void onOutClickClick(View view, int position);
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }

    public interface OnDealClickListener {
        void onDealClick(View view, int position);
    }

    public interface OnCancelClickListener {
        void onCancelClick(View view, int position);
    }

    public interface OnPreClickListener {
        void onPreClick(View view, int position);
    }

    public interface OnReviseClickListener {
        void onReviseClick(View view, int position);
    }


}
