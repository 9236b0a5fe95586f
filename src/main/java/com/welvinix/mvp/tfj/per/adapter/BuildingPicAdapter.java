/*
 * Lists named building pictures. Each row shows its name and either the bean's image URL, loaded
 * through Glide, or a local add-image icon when that URL is null or empty.
 */
package com.welvinix.mvp.tfj.per.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.per.bean.PicInfoBean;

public class BuildingPicAdapter extends BaseQuickAdapter<PicInfoBean, BaseViewHolder> {

    public BuildingPicAdapter( int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicInfoBean item) {
      helper.setText(R.id.tv_name_building_pic_item,item.getName());
        ImageView imageView = helper.getView(R.id.iv_pic_building_pic_item);
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the add icon without
        // calling Glide.
        if (!TextUtils.isEmpty(item.getImgurl())){
            LoadImageUrl(imageView,item.getImgurl());
        }else {
            imageView.setImageResource(R.mipmap.img_add);
        }
    }
    /**
     * Shows a placeholder while loading and on failure, disk-caches only the decoded resource,
     * skips the crossfade and first loads a thumbnail scaled by Constant.THUMB_PER. mContext is
     * the field inherited from BaseQuickAdapter, since this class declares none.
     */
    public void LoadImageUrl(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.placeholder);
        options.error(R.mipmap.placeholder);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.dontAnimate();
        Glide.with(mContext).load( url)
                .thumbnail(Constant.THUMB_PER)
                .apply(options).into(imageView);


    }

}
