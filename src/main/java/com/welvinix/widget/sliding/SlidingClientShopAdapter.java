/*
 * Binds shop client records to rows with a delete action from item_clientshop_sliding, showing a
 * round avatar, name and phone. onBindData loads the avatar through LoadImageUrl and tags the
 * delete and ll_out views with the row position. Only the delete view gets a click handler, which
 * hands that position to the callback registered through setOnDeleteClickListener. Data changes go
 * through addData and replaceData, which edit the caller's list in place and end in
 * notifyDataSetChanged.
 */
package com.welvinix.widget.sliding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.bean.ClientShopBean;
import com.welvinix.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 客户管理列表，添加了侧滑删除功能
 */
public class SlidingClientShopAdapter extends SlidingBaseRecyclerViewAdapter<ClientShopBean> {
    private Context context;
    private  List<ClientShopBean> itemMessages;
    private String TAG = "SlidingAdapter";

    public SlidingClientShopAdapter(Context context, List<ClientShopBean> list) {
        super(context, list, R.layout.item_clientshop_sliding);
        this.context = context;
        this.itemMessages = list;
    }

    public ClientShopBean getData(int position) {
        return itemMessages.get(position);
    }

    public List<ClientShopBean> getDataAll() {
        if (itemMessages == null) {
            return new ArrayList<>();
        }
        return itemMessages;
    }

    public void addData(List<ClientShopBean> data) {
        if (data != this.itemMessages) {
            this.itemMessages.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void replaceData(List<ClientShopBean> data) {
        // Replacing with the adapter's own list is skipped, since clear() would otherwise empty it
        // before addAll could copy anything.
        if (data != this.itemMessages) {
            this.itemMessages.clear();
            this.itemMessages.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Uses the default avatar both while loading and when the load fails, caches the decoded
     * resource on disk and turns off the fade-in. It first shows a thumbnail at the fraction given
     * by Constant.THUMB_PER.
     */
    public void LoadImageUrl(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.avator)
                .error(R.mipmap.avator)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate();
        Glide.with(context).load(url)
                .thumbnail(Constant.THUMB_PER.floatValue())
                .apply(options)
                .into(imageView);
    }

    @Override
    protected void onBindData(SlidingRecyclerViewHolder viewHolder, ClientShopBean model, int position) {
        TextView name = (TextView) viewHolder.getView(R.id.tv_name);
        TextView tel = (TextView) viewHolder.getView(R.id.tv_tel);
        View tv_delete = viewHolder.getView(R.id.tv_delete);
        CircleImageView iv_avator = (CircleImageView) viewHolder.getView(R.id.iv_avator);
        LoadImageUrl(iv_avator,model.getAvatarUrl());
        name.setText(model.getName());
        tel.setText(model.getPhone());

        LinearLayout ll_out = (LinearLayout) viewHolder.getView(R.id.ll_out);
        tv_delete.setTag(position);
        ll_out.setTag(position);

        // The delete callback is called without a check, so it must be registered before a row's
        // delete view can be tapped.
        tv_delete.setOnClickListener(v -> mDeleteClickListener.onDeleteClick(v,(int)v.getTag()));

    }

    private OnDeleteClickLister mDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int pos);
    }
}
