/*
 * Binds a list of image URL strings to image cells that all share one fixed width and height, and
 * opens a Transferee full-screen viewer at the tapped image. convert resizes each cell, loads the
 * URL through Universal Image Loader and sets the click that updates the viewer config before
 * showing it.
 */
package com.welvinix.comm.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.hyphenate.tfj.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    TransferConfig config;
    Transferee transferee;
    int imageWidth;
    int imageHeight;

    public ImageAdapter(TransferConfig config, Transferee transferee, int imageWidth, int imageHeight) {
        super(R.layout.item_image_detail);
        this.config = config;
        this.transferee = transferee;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;

    }

    /**
     * Builds new options on each call; loading, empty and failed URLs all show the same
     * placeholder, and images are cached on disk but not in memory.
     */
    public void LoadImageUni(ImageView imageView, String imgurl) {
        DisplayImageOptions displayOptionsBuilder = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.placeholder)
                .showImageForEmptyUri(R.mipmap.placeholder)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .showImageOnFail(R.mipmap.placeholder)
                .build();

        ImageLoader.getInstance().displayImage(imgurl, imageView, displayOptionsBuilder);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.imageVIew_detail);
        ViewGroup.LayoutParams para = imageView.getLayoutParams();
        // Every cell gets the same size, whatever the image's own proportions.
        para.width = imageWidth;
        para.height = imageHeight;

        imageView.setLayoutParams(para);
        LoadImageUni(imageView, item);
        imageView.setOnClickListener(view -> {
            // The position is read when the click happens, not when the cell was bound, so it
            // matches the item's current place in the list.
            config.setNowThumbnailIndex(helper.getAdapterPosition());
            transferee.apply(config).show();
        });

    }
}
