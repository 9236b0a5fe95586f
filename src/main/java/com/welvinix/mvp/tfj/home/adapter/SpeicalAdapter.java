/*
 * Binds house listing items into fixed-width cards. Each bind loads the cover through Glide and
 * resizes the outer layout to a width worked out once in the constructor. It then fills the name,
 * layout, price and total texts and makes the card open the detail screen with the item's id.
 */
package com.welvinix.mvp.tfj.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.detail.VDetailActivity;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.RoundAngleImageView;

public class SpeicalAdapter extends BaseQuickAdapter<HouseDataBean, BaseViewHolder> {

    private Context context = null;

    private int width = 0;


    public SpeicalAdapter(Context context) {
        super(R.layout.item_special);
        this.context = context;
        // Division binds before subtraction, so this is half the screen minus half of 76dp; for a
        // 1080px screen at density 3, 1080/2 - 228/2 = 540 - 114 = 426px.
        width = (SysUtils.getScreenWidth(context)/2) - SysUtils.dip2px(context, 76) / 2;


    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDataBean item) {
        RoundAngleImageView cover_image = helper.getView(R.id.iv_top);
        LoadImageUrl(cover_image, item.getCover_image());
        LinearLayout linearLayout = helper.getView(R.id.ll_out);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // The width is set on every bind, so a recycled card always takes the shared value.
        layoutParams.width = width;
        linearLayout.setLayoutParams(layoutParams);
        // An empty total price shows 待定 instead of a number with the 万 suffix.
        helper.setText(R.id.tv_name, item.getProject_name() + "·" + item.getChamber() +"室" + item.getHall() +"厅")
                .setText(R.id.tv_mainforce, item.getAddress()+" | "+item.getAcreage()+context.getString(R.string.unit)+" | 共"+item.getFloor()+"层")
                .setText(R.id.tv_averagePrice, SysUtils.replaceDouble(item.getAvg_price()+"")  + "元/平")
                .setText(R.id.tv_total, TextUtils.isEmpty(item.getTotal_price())? "待定":(item.getTotal_price()+ "万"));
        helper.getView(R.id.ll_out).setOnClickListener(v -> {
            // The click casts the constructor's context to Activity for the transition, so that
            // context must be an Activity.
            Intent intent = new Intent(context, VDetailActivity.class);
            intent.putExtra("id", item.getId() + "");
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.ap2, R.anim.ap1);
        });
    }

    /**
     * 使用Glide加载图片
     *
     * @param imageView 图片容器
     * @param imageurl  图片地址
     */
    public void LoadImageUrl(ImageView imageView, String imageurl) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.placeholder);
        options.error(R.mipmap.placeholder);
        //磁盘缓存策略
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        //禁止动画
        options.dontAnimate();
        // Loads through the base adapter's mContext rather than the context field, and shows a
        // thumbnail at the Constant.THUMB_PER fraction first.
        Glide.with(mContext).load(imageurl).apply(options).thumbnail(Constant.THUMB_PER.floatValue()).into(imageView);
    }

}
