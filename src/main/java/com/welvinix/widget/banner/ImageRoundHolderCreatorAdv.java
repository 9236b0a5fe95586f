/*
 * Builds each page of the home ad banners as a RoundAngleImageView that fills the page and crops
 * the picture to fit, loaded by Glide from the item's image.
 */
package com.welvinix.widget.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welvinix.mvp.tfj.home.bean.AdvertiseMentBean;
import com.to.aboomy.banner.HolderCreator;
import com.welvinix.widget.RoundAngleImageView;

/**
 * Banner pages for the home ad banners (AdvertiseMentBean pages): a rounded image filling the page.
 */
public class ImageRoundHolderCreatorAdv implements HolderCreator {
    @Override
    public View createView(Context context, int index, Object o) {
        ImageView image = new RoundAngleImageView(context);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The item must be an AdvertiseMentBean, or the cast throws ClassCastException. The index
        // is not used.
        Glide.with(context).load(((AdvertiseMentBean) o).getImage()).into(image);
        return image;
    }
}
