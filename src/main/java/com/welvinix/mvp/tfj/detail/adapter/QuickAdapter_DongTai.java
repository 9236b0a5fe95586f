/*
 * Binds each DongTaiBean to an item_dongtai row with its title, creation time and an optional
 * picture. Tapping the row opens VDongTaiDetailActivity with the whole item serialized to JSON.
 * upload_type drives two choices: a value of 2 shows the play icon, and a value of 1 takes the
 * picture from getImage while any other value uses getFirstImg.
 */
package com.welvinix.mvp.tfj.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.detail.bean.DongTaiBean;
import com.welvinix.mvp.tfj.detail.dongtai.detail.VDongTaiDetailActivity;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.widget.RoundAngleImageView;

public class QuickAdapter_DongTai extends BaseQuickAdapter<DongTaiBean, BaseViewHolder> {
    private Context context;

    public QuickAdapter_DongTai(Context context) {
        super(R.layout.item_dongtai);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DongTaiBean item) {
        int upload_type = item.getUpload_type();
        ImageView play = helper.getView(R.id.iv_play);
        // Only upload_type 2 shows the play overlay; 1 or any other value hides it.
        play.setVisibility(upload_type == 2 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.textView_name, item.getTitle())
                .setText(R.id.textView_time, item.getCreated_at());
        RoundAngleImageView rightView = helper.getView(R.id.imageView_right);
        // For example, upload_type 1 uses the image field, while 2 (or 0) uses the first-image
        // URL.
        String imgUrl = upload_type == 1 ? item.getImage() : item.getFirstImg();
        // An empty or null URL hides the picture, but the Glide load below still runs on the
        // hidden view.
        rightView.setVisibility(!TextUtils.isEmpty(imgUrl) ? View.VISIBLE : View.GONE);
        LoadImageUrl(rightView, imgUrl);
        // Taps judged invalid by AntiShakeUtils are dropped. Otherwise the full item is sent as a
        // JSON string under "data".
        helper.getView(R.id.fl_out).setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            context.startActivity(new Intent(context, VDongTaiDetailActivity.class)
                    .putExtra("data", JSONObject.toJSONString(item)));
        });
    }

    /**
     * Same Glide setup as the advisor list: a placeholder while loading and on error, a resource
     * disk cache, no animation, and a thumbnail at THUMB_PER of full size.
     */
    public void LoadImageUrl(ImageView headImg, String headImgUrl) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.placeholder);
        options.error(R.mipmap.placeholder);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.dontAnimate();

        Glide.with(mContext).load(headImgUrl)
                .thumbnail(Constant.THUMB_PER.floatValue())
                .apply(options).into(headImg);
    }
}
