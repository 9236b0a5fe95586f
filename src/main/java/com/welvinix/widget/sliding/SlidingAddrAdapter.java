/*
 * Binds address entries to rows with a delete action built from item_addr_sliding, keeping the
 * caller's list as its data and reporting taps as row positions. Callers change the data through
 * addData or replaceData, which both end in notifyDataSetChanged. The three callbacks are
 * registered through their setters before rows can be tapped. onBindData fills each row and stores
 * its position as a view tag, which the click lambdas read at tap time and pass to the registered
 * callback.
 */
package com.welvinix.widget.sliding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.shop.addr.bean.AddrBean;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 地址列表，添加了侧滑删除功能
 */
public class SlidingAddrAdapter extends SlidingBaseRecyclerViewAdapter<AddrBean> {
    private Context context;
    /**
     * This is the same list reference handed to the base constructor; the methods below modify it
     * in place rather than swapping it.
     */
    private  List<AddrBean> itemMessages;
    private String TAG = "SlidingAdapter";

    public SlidingAddrAdapter(Context context, List<AddrBean> list) {
        super(context, list, R.layout.item_addr_sliding);
        this.context = context;
        this.itemMessages = list;
    }

    public AddrBean getData(int position) {
        return itemMessages.get(position);
    }

    /**
     * Returns the live list, not a copy, so edits by the caller change what the adapter shows;
     * only a null field yields a fresh empty list, and that list is not stored.
     */
    public List<AddrBean> getDataAll() {
        if (itemMessages == null) {
            return new ArrayList<>();
        }
        return itemMessages;
    }

    public void addData(List<AddrBean> data) {
        if (data != this.itemMessages) {
            this.itemMessages.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void replaceData(List<AddrBean> data) {
        // The identity check matters: if the caller passes the adapter's own list, clear() would
        // empty the source too and addAll would then add nothing.
        if (data != this.itemMessages) {
            this.itemMessages.clear();
            this.itemMessages.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onBindData(SlidingRecyclerViewHolder viewHolder, AddrBean model, int position) {
        View tv_delete = viewHolder.getView(R.id.tv_delete);
        LinearLayout ll_out = (LinearLayout) viewHolder.getView(R.id.ll_out);
        TextView name = (TextView) viewHolder.getView(R.id.textView_name);
        TextView phone = (TextView) viewHolder.getView(R.id.textView_addr);
        ImageView edit= (ImageView) viewHolder.getView(R.id.iv_edit);
        name.setText(model.getName()+"     "+ SysUtils.hidePhoneNo(model.getPhone()));
        phone.setText(model.getProvince_name()+model.getCity_name()+model.getArea_name()+model.getAddress());

        // Each lambda reads the tag at tap time, and the callback it calls must already be set,
        // since it is invoked without a check.
        tv_delete.setTag(position);
        ll_out.setTag(position);
        edit.setTag(position);

        tv_delete.setOnClickListener(v -> mDeleteClickListener.onDeleteClick(v,(int)v.getTag()));
        edit.setOnClickListener(v -> onEditClickClickLister.onEditClickClick(v,(int)v.getTag()));
        ll_out.setOnClickListener(v -> onOutClickClickLister.onOutClickClick(v,(int)v.getTag()));
    }

    private OnDeleteClickLister mDeleteClickListener;

    private OnEditClickClickLister onEditClickClickLister;

    private OnOutClickClickLister onOutClickClickLister;

    public void setOnOutClickListener(OnOutClickClickLister onOutClickClickLister) {
        this.onOutClickClickLister = onOutClickClickLister;
    }

    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public void setOnEditClickListener(OnEditClickClickLister onEditClickClickLister) {
        this.onEditClickClickLister = onEditClickClickLister;
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int pos);
    }

    public interface OnEditClickClickLister {
        void onEditClickClick(View view, int pos);
    }

    public interface OnOutClickClickLister {
        void onOutClickClick(View view, int pos);
    }
}
