/*
 * Lists JobClient contacts as swipeable rows from item_job_client_sliding, showing a name and an
 * avatar loaded by Glide into a circular image view. The list given to the constructor is the one
 * addData appends to and replaceData refills, and both end in a full redraw. A phone button and a
 * delete button pass the tapped row's position to listeners set through setOnCallClickListener and
 * setOnDeleteClickListener, which need to be registered before rows are tapped.
 */
package com.welvinix.widget.sliding;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.per.edit.jobpositon.bean.JobClient;
import com.welvinix.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SlidingJobClientAdapter extends SlidingBaseRecyclerViewAdapter<JobClient> {

    private Context context;
    private String TAG = "SlidingAdapter";

    private List<JobClient> itemMessages;
    private OnDeleteClickLister mDeleteClickListener;
    private OnCallClickLister mCallClickLister;


    public JobClient getData(int position) {
        return itemMessages.get(position);
    }

    /**
     * 获取全部
     *
     * @return
     */
    public List<JobClient> getDataAll() {
        if (itemMessages == null) {
            return new ArrayList<>();
        } else {
            return itemMessages;
        }
    }


    /**
     * 滚动加载
     *
     * @param listBes
     */
    public void addData(List<JobClient> listBes) {
        // The identity check stops the list from being appended to itself, which would double its
        // size.
        if (listBes != itemMessages)
            itemMessages.addAll(listBes);
        notifyDataSetChanged();
    }

    /**
     * 替换数据
     *
     * @param listBes
     */
    public void replaceData(List<JobClient> listBes) {
        // When the argument is the stored list, clearing would wipe the incoming items too, so
        // only the redraw runs.
        if (listBes != itemMessages) {
            itemMessages.clear();
            itemMessages.addAll(listBes);
        }
        notifyDataSetChanged();
    }


    public SlidingJobClientAdapter(Context context, List<JobClient> listBes) {
        super(context, listBes, R.layout.item_job_client_sliding);
        this.context = context;
        itemMessages = listBes;

    }

    @Override
    protected void onBindData(SlidingRecyclerViewHolder holder, final JobClient data, final int position) {
        //数据绑定
        final View tv_delete = holder.getView(R.id.tv_delete);
        final ImageButton img_btn_tel = (ImageButton) holder.getView(R.id.imgbtn_tel);

        TextView txtName = (TextView) holder.getView(R.id.tv_name);
        txtName.setText(data.getName());
        CircleImageView iv_avator = (CircleImageView) holder.getView(R.id.iv_avator);
        // The avatar shows the placeholder while loading and again if the URL fails to load.
        LoadImageUrl(iv_avator, data.getAvatarUrl());
        // Positions are stored as tags and read when tapped, so recycled rows report their current
        // position rather than the one from an earlier bind.
        tv_delete.setTag(position);
        img_btn_tel.setTag(position);

        img_btn_tel.setOnClickListener(v -> mCallClickLister.onCallClick(v, (int)v.getTag()));
        tv_delete.setOnClickListener(v -> {
            mDeleteClickListener.onDeleteClick(v, (int) v.getTag());
        });

    }

    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public void setOnCallClickListener(OnCallClickLister mCallClickLister) {
        this.mCallClickLister = mCallClickLister;
    }


    public interface OnDeleteClickLister {
        void onDeleteClick(View v, int position);
    }

    public interface OnCallClickLister {
        void onCallClick(View v, int position);
    }

    public void LoadImageUrl(ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions();
        // Same Glide setup as the other sliding adapters: a placeholder for loading and error,
        // decoded resources cached on disk, no animation, and a THUMB_PER-scaled thumbnail shown
        // first.
        requestOptions.placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate();
        Glide.with(context)
                .load(url)
                .thumbnail(Constant.THUMB_PER.floatValue())
                .apply(requestOptions)
                .into(imageView);
    }

}
