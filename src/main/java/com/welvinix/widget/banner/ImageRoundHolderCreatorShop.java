package com.welvinix.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.tfj.R;
import com.to.aboomy.banner.HolderCreator;
import com.welvinix.widget.RoundAngleImageView;

/**
 * Banner pages of the goods detail: each page is a rounded image of one image URL.
 */
public class ImageRoundHolderCreatorShop implements HolderCreator {

    @Override
    public View createView(Context context, int index, Object o) {
        RoundAngleImageView imageView = new RoundAngleImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load((String) o)
                .apply(new RequestOptions().placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder))
                .into(imageView);
        return imageView;
    }
}
