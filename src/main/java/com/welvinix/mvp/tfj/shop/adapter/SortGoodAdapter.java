/*
 * Binds SortGoodBean entries to R.layout.item_cate_right cells, each with a name and a square
 * image whose side is the width given by the caller. The ifCate flag fixed at construction decides
 * where a tap leads: either the goods list for that category, or the product detail screen gated
 * on login. Images load through Glide with the same placeholder options as the goods adapter.
 */
package com.welvinix.mvp.tfj.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.welvinix.mvp.tfj.per.logreg.VLogActivity;
import com.welvinix.mvp.tfj.shop.VShopDetailActivity;
import com.welvinix.mvp.tfj.shop.category.bean.SortGoodBean;
import com.welvinix.mvp.tfj.shop.category.list.VGoodListActivity;
import com.welvinix.utils.SysUtils;

public class SortGoodAdapter extends BaseQuickAdapter<SortGoodBean, BaseViewHolder> {

    private Context context;
    /**
     * Side length in px of the square image, supplied by the caller rather than derived from the
     * screen.
     */
    private int width;
    private boolean ifCate;//true点击跳转分类下商品列表，false点击跳转商品详情
    public SortGoodAdapter(int width,boolean ifCate,Context context) {
        super(R.layout.item_cate_right);
        this.width=width;
        this.ifCate=ifCate;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SortGoodBean item) {
        helper.setText(R.id.tv_name, item.getSort());
        LinearLayout llOut=helper.getView(R.id.ll_out);
        ImageView ivTop=helper.getView(R.id.iv_top);
        // Reapplied on each bind because recycled cells may hold another cell's params.
        ViewGroup.LayoutParams layoutParams=ivTop.getLayoutParams();
        layoutParams.width=width;
        layoutParams.height=width;
        ivTop.setLayoutParams(layoutParams);
        llOut.setOnClickListener(view -> {
            // Category taps skip the login check and go straight to VGoodListActivity, passing the
            // item id as "id".
            if (ifCate){
                context.startActivity(new Intent(context, VGoodListActivity.class).
                        putExtra("id",item.getId()));
          }else{
                if (SysUtils.ifLogin()){
                    context.startActivity(new Intent(context, VShopDetailActivity.class)
                            .putExtra("id",item.getId()));
                }else{
                    // Not logged in: opens the login screen directly, with no toast first.
                    context.startActivity(new Intent(context,VLogActivity.class));
                }
            }
            ((Activity)context).overridePendingTransition(R.anim.ap2,R.anim.ap1);
        });
        LoadImageUrl(ivTop, item.getImg());
    }

    /**
     * Placeholder on load and on error, a resource-only disk cache, no animation, and a thumbnail
     * at the Constant.THUMB_PER fraction.
     */
    public void LoadImageUrl(ImageView imageView, String imgUrl) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.placeholder);//占位图
        requestOptions.error(R.mipmap.placeholder);//加载失败后，该显示的图片
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        requestOptions.dontAnimate();
        Glide.with(mContext).load(imgUrl)
                .thumbnail(Constant.THUMB_PER.floatValue())
                .apply(requestOptions)
                .into(imageView);
    }
}
