/*
 * Binds floor-plan items to rows that show an image, a name and a price, and sizes each image to
 * about half the screen width. The width is computed once in the constructor from the given
 * context and reused for every row. Glide loads each image with a placeholder and a thumbnail
 * request.
 */
package com.welvinix.mvp.tfj.detail.huxing.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.detail.huxing.bean.HuXingBean;
import com.welvinix.utils.SysUtils;

public class QuickAdapter_HuXing extends BaseQuickAdapter<HuXingBean, BaseViewHolder> {
    private Context context;

    private int width = 0;

    public QuickAdapter_HuXing(Context context) {
        super(R.layout.item_huxing);
        this.context = context;
        // The width is half the screen minus 24dp: on a 1080px screen where dip2px gives 72, it is
        // 540 - 72 = 468px.
        width = SysUtils.getWidth(context) / 2 - SysUtils.dip2px(context, 24);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuXingBean item) {
        ImageView imageView = helper.getView(com.renny.zxing.R.id.image);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = width;
        imageView.setLayoutParams(lp);

        LoadImageUrl(imageView, item.getImg());

        // The price goes through replaceDouble as text, with no unit added and no special case for
        // zero.
        helper.setText(R.id.txt_name, item.getName()).setText(R.id.tv_price, SysUtils.replaceDouble(item.getPrice() + ""));
    }

    public void LoadImageUrl(ImageView imageView, String prurl) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.placeholder);
        options.error(R.mipmap.placeholder);
        // RESOURCE writes the decoded, transformed image to disk rather than the raw download; the
        // placeholder covers both loading and failure, and dontAnimate skips the fade-in.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.dontAnimate();
        // Loads through the adapter's inherited mContext; Constant.THUMB_PER sizes the preview
        // request shown while the full image loads.
        Glide.with(mContext).load(prurl).thumbnail(Constant.THUMB_PER).apply(options).into(imageView);
    }
}
