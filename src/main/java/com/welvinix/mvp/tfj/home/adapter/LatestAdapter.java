/*
 * Binds LatestBean items to item_latest_data rows: the cover goes through Glide into a rounded
 * image view, the project info fills txt_name and the project name fills txt_addr. Tapping a row
 * opens VDetailActivity with the item's id and then plays a custom slide transition. The context
 * must be an Activity, since the click handler casts it for that transition.
 */
package com.welvinix.mvp.tfj.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.detail.VDetailActivity;
import com.welvinix.mvp.tfj.home.bean.LatestBean;
import com.welvinix.widget.RoundAngleImageView;

public class LatestAdapter extends BaseQuickAdapter<LatestBean, BaseViewHolder> {

    private Context context = null;

    public LatestAdapter(Context context) {
        super(R.layout.item_latest_data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LatestBean item) {

        RoundAngleImageView imageView = helper.getView(R.id.imageView_left);
        LoadImageUrl(imageView, item.getCover_image());

        helper.setText(R.id.txt_name, item.getProject_info())
                .setText(R.id.txt_addr, item.getProject_name());

        // No debounce check here, unlike HouseDataAdapter, so each tap that reaches the listener
        // starts an activity.
        helper.getView(R.id.ll_out).setOnClickListener(v -> {
            Intent intent = new Intent(context, VDetailActivity.class);
            // The id is passed as getId returns it, so its extra type follows that getter rather
            // than being turned into a string.
            intent.putExtra("id", item.getId());
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.ap2, R.anim.ap1);
        });

    }

    /**
     * Same options as HouseDataAdapter's loader; here the thumbnail is requested after apply, on
     * the same request builder.
     */
    public void LoadImageUrl(ImageView view, String url) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.placeholder);
        requestOptions.error(R.mipmap.placeholder);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        requestOptions.dontAnimate();
        Glide.with(mContext).load(url).apply(requestOptions).thumbnail(Constant.THUMB_PER).into(view);
    }
}
