/*
 * Binds each GoodListBean to an R.layout.item_good row showing a square cover image, the title and
 * a price string. The cover is sized to half the screen width minus a margin, and getPrice builds
 * the price text from the item's pay type. Tapping a row opens the product detail screen with the
 * item id when SysUtils.ifLogin() is true. Otherwise the tap shows a login prompt and opens the
 * login screen. Covers load through Glide with a shared placeholder.
 */
package com.welvinix.mvp.tfj.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.per.logreg.VLogActivity;
import com.welvinix.mvp.tfj.shop.VShopDetailActivity;
import com.welvinix.mvp.tfj.shop.category.bean.GoodListBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.ToastUtil;

public class GoodAdapter extends BaseQuickAdapter<GoodListBean, BaseViewHolder> {

    /**
     * Used to start activities and as the Glide context; the click handler casts it to Activity,
     * so the adapter must be built with one.
     */
    private Context mContext;
    private int width=0;
    public GoodAdapter( Context mContext) {
        super(R.layout.item_good);
        this.mContext=mContext;
        // Computed once per adapter. For example, a 1080px-wide screen where 24dp converts to 72px
        // gives 540 - 72 = 468px for both sides of every cover.
        width=SysUtils.getScreenWidth(mContext)/2-SysUtils.dip2px(mContext,24.0F);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodListBean item) {
        ImageView ivGood=helper.getView(R.id.iv_good);
        TextView tvUnit=helper.getView(R.id.tv_unit);
        // Hidden only for pay type 2, whose price text from getPrice already ends in the
        // share-value suffix.
        tvUnit.setVisibility(item.getPay_type()!=2?View.VISIBLE:View.GONE);
        // Reapplied on every bind because rows are recycled, so each cover stays width by width.
        ViewGroup.LayoutParams layoutParams=ivGood.getLayoutParams();
        layoutParams.width=width;
        layoutParams.height=width;
        ivGood.setLayoutParams(layoutParams);
        helper.getView(R.id.ll_out).setOnClickListener(view -> {
            if (SysUtils.ifLogin()){
                // The slide transition is applied only on this branch; the login redirect opens
                // without it.
                mContext.startActivity(new Intent(mContext, VShopDetailActivity.class)
                        .putExtra("id",item.getId()));
                ((Activity)mContext).overridePendingTransition(R.anim.ap2,R.anim.ap1);
            }else{
                // Toast telling the user to log in first, shown before the login screen opens.
                ToastUtil.showMessage(mContext,"请先登录");
                mContext.startActivity(new Intent(mContext, VLogActivity.class));
            }

        });
        helper.setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_price,getPrice(item.getPay_type(),item.getReal_price(),item.getMax_share_value(),item.getPrice(),item.getShare_value()));
        LoadImageUrl(ivGood,item.getCover());

    }

    /**
     * Shows the placeholder while loading and on failure, and caches only the final resource on
     * disk. It skips the fade animation and first loads a thumbnail at the Constant.THUMB_PER
     * fraction of full size.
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

    /**
     * In convert, reP is the real price, reS the max share value, P the price and S the share
     * value. Type 1 gives P, type 2 gives S plus the share-value suffix, and type 3 joins reP and
     * reS with "+". For example, reP "10" and reS "5" give "10+5分享值". Any other type returns the
     * empty string.
     */
    public String getPrice(int type,String reP,String reS,String P,String S){
        String price="";
        switch (type){
            case 1:
                price=P;
                break;
            case 2:
                price=S+"分享值";
                break;
            case 3:
                price=reP+"+"+reS+"分享值";
                break;
        }
        return price;
    }
}
