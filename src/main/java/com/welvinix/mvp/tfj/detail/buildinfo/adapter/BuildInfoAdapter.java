/*
 * Binds each BuildHuXingBean to an item_buildinfo row. BaseQuickAdapter calls convert for each
 * item as it is bound. convert forces the image view to the width given at construction and writes
 * the room counts, area, name and price into text views. It then calls LoadImageUrl, which loads
 * the picture by URL through Glide.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.adapter;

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
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildHuXingBean;

public class BuildInfoAdapter extends BaseQuickAdapter<BuildHuXingBean, BaseViewHolder> {
    private int width;
    private Context context;
    public BuildInfoAdapter(int width, Context context) {
        super(R.layout.item_buildinfo);
        this.width=width;
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildHuXingBean item) {
        ImageView img1=helper.getView(R.id.imageView);

        // The row's existing LayoutParams are changed and set back so that the fixed width takes
        // effect; the height stays as the layout declares it.
        ViewGroup.LayoutParams none_params = img1.getLayoutParams();
        none_params.width= width;
        img1.setLayoutParams(none_params);
        LoadImageUrl(img1, item.getImg());

        // Joins the three counts into a layout label; for example, chamber 3, hall 2 and toilet 1
        // give "3室2厅1卫".
        helper.setText(R.id.textView_name,item.getChamber()+"室"+item.getHall()+"厅"+item.getToilet()+"卫");
        helper.setText(R.id.textView_area,item.getAcreage()+"m");
        helper.setText(R.id.textView_huxing,item.getName());
        // Concatenating with an empty string hands the price to setText as text.
        helper.setText(R.id.textView_price,""+item.getPrice());

    }

    public void LoadImageUrl(final ImageView imageView, String url) {

        /**
         * 图片加载框架
         */
        RequestOptions options = new RequestOptions();
        // The same placeholder image covers both the loading state and a failed load.
        options.placeholder(R.mipmap.placeholder);//占位图
        options.error(R.mipmap.placeholder);//加载失败图
        // RESOURCE keeps only the decoded, transformed image in the disk cache, not the original
        // download, and dontAnimate turns off the fade-in.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.dontAnimate();
        Glide.with(mContext)
                .load(url)
                .thumbnail(Constant.THUMB_PER)   //缩略图
                .apply(options)
                .into(imageView);

    }

}
