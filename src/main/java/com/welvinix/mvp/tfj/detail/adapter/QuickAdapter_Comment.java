/*
 * Binds each CommentBean to a row showing the nickname, creation time and content, then loads the
 * commenter's avatar with Glide. The row layout comes from the constructor argument.
 */
package com.welvinix.mvp.tfj.detail.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.detail.bean.CommentBean;
import com.welvinix.widget.CircleImageView;

/**
 * 留言列表
 */
public class QuickAdapter_Comment extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    public QuickAdapter_Comment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // created_at is shown exactly as received, with no date formatting.
        helper.setText(R.id.txt_nickname, item.getNickname())
                .setText(R.id.txt_time, item.getCreated_at())
                .setText(R.id.txt_content, item.getContent());
        CircleImageView headView = helper.getView(R.id.imageView_avator);
        //用户头像
        LoadImageUrl(headView, item.getHead_img());

    }

    /**
     * Shows the placeholder while loading and on error, caches the decoded resource on disk and
     * skips the transition animation. A thumbnail at THUMB_PER of full size loads first, via the
     * inherited mContext.
     */
    public void LoadImageUrl(ImageView headImg, String headImgUrl) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.placeholder);
        options.error(R.mipmap.placeholder);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.dontAnimate();

        Glide.with(mContext).load(headImgUrl)
                .thumbnail(Constant.THUMB_PER.floatValue())
                .apply(options).into(headImg);
    }
}
