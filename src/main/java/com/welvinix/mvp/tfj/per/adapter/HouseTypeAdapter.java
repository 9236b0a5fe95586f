/*
 * Lists house types with a room summary, name, area, price and a Glide-loaded picture. Three kinds
 * of tap go to one listener: the select icon passes the bean, the delete view passes its id, and
 * the row passes both. The flag given at construction decides whether the select icon is visible.
 */
package com.welvinix.mvp.tfj.per.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.per.bean.HouseTypeInfoBean;

public class HouseTypeAdapter extends BaseQuickAdapter<HouseTypeInfoBean, BaseViewHolder> {
    /**
     * Expected to be "select" or "show". Any other value leaves the icon's visibility as the
     * recycled view had it, and null throws on flag.equals.
     */
    private String flag;
    private OnCheckListener onCheckListener;
    public HouseTypeAdapter(int layoutId,String flag) {
        super(layoutId);
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseTypeInfoBean item) {
        // Builds the room summary from the chamber, hall and toilet counts; for example 3, 2 and 1
        // give "3室2厅1卫".
        helper.setText(R.id.tv_title,item.getChamber()+ "室" + item.getHall() + "厅" + item.getToilet() + "卫");
        helper.setText(R.id.tv_name,item.getName());
        // The area is followed by the unit string resource, while the price gets "万元" appended as
        // literal text.
        helper.setText(R.id.tv_size,item.getAcreage()+ mContext.getString(R.string.unit));
        helper.setText(R.id.tv_price,item.getPrice()+"万元");
        LoadImageUrl((ImageView) helper.getView(R.id.iv_img), item.getImg());
        ImageView imageView = helper.getView(R.id.iv_select);
        if (flag.equals("select")) {
            imageView.setVisibility(View.VISIBLE);
        } else if (flag.equals("show")) {
            imageView.setVisibility(View.GONE);
        }

        // Each bind starts unchecked, so a recycled row shows no other row's check. A click only
        // swaps in the checked image and hands the whole bean to the listener.
        imageView.setImageResource(R.mipmap.uncheck);
        imageView.setOnClickListener(v -> {
            imageView.setImageResource(R.mipmap.check_main);
            // With no listener set, the tap still shows the checked image but nothing is reported.
            if (onCheckListener != null){
                onCheckListener.onCheck(item);
            }
        });

        // String.valueOf turns the id into text, so onDelete and onClickItem always receive it as
        // a String.
        helper.getView(R.id.tv_delete).setOnClickListener(v -> {
            if (onCheckListener != null){
                onCheckListener.onDelete(String.valueOf(item.getId()));
            }
        });
        helper.getView(R.id.layout_item).setOnClickListener(v -> {
            if (onCheckListener != null){
                onCheckListener.onClickItem(String.valueOf(item.getId()),item);
            }
        });
    }
    /**
     * Uses the same Glide options as BuildingPicAdapter, with mContext inherited from
     * BaseQuickAdapter.
     */
    public void LoadImageUrl(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.placeholder);
        options.error(R.mipmap.placeholder);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.dontAnimate();
        Glide.with(mContext).load(url)
                .thumbnail(Constant.THUMB_PER)
                .apply(options).into(imageView);


    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }
    /**
     * One listener serves all three taps, so a caller must implement every method, even when the
     * flag hides the select icon.
     */
    public interface OnCheckListener {
        void onCheck(HouseTypeInfoBean houseTypeInfoBean);
        void onClickItem(String id,HouseTypeInfoBean houseTypeInfoBean);
        void onDelete(String id);

    }
}
