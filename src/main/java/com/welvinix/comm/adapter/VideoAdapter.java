/*
 * Binds VideoBean items to fixed-size cells showing each video's first image as a thumbnail, and
 * starts PlayVideoActivity when a cell's play button is tapped. The width and height given to the
 * constructor are applied to each cell's outer layout, and the stored context is used both to
 * build and to start the player intent.
 */
package com.welvinix.comm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welvinix.mvp.tfj.detail.PlayVideoActivity;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.VideoBean;

public class VideoAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    int imageWidth;
    int imageHeight;
    private Context context;

    public VideoAdapter(int imageWidth, int imageHeight, Context context) {
        super(R.layout.item_video_detail);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.context = context;
    }

    /**
     * Loading, empty and failed URLs all show the same placeholder; images are cached on disk but
     * not in memory.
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
    protected void convert(BaseViewHolder helper, VideoBean bean) {

        RelativeLayout rl_out = helper.getView(R.id.rl_out);
        ImageView imageView = helper.getView(R.id.imageVIew_detail);
        ViewGroup.LayoutParams para = rl_out.getLayoutParams();
        // The size goes on the outer RelativeLayout, so the thumbnail and the play button lie
        // inside a cell of imageWidth by imageHeight.
        para.width = imageWidth;
        para.height = imageHeight;
        rl_out.setLayoutParams(para);
        LoadImageUni(imageView, bean.getFirstImg());
        // The listener captures this item's bean, so the tap opens the video URL of the item bound
        // most recently to this cell.
        helper.getView(R.id.imgbtn_play).setOnClickListener(view -> {
            // The player receives the video's address under the extra key "url".
            context.startActivity(new Intent(context, PlayVideoActivity.class)
                    .putExtra("url", bean.getVideoUrl()));
        });

    }
}
