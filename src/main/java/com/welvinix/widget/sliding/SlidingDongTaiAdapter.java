/*
 * Shows DongTaiListBean entries as swipeable rows from item_dongtai_sliding, each with a title,
 * creation time, an optional cover image and a play icon for entries whose type is not 1. The list
 * passed to the constructor is kept and changed in place by addData and replaceData, which then
 * redraw all rows. A delete button and the row body (ll_out) report the row position to listeners
 * set through setOnDeleteClickListener and setOnOutClickListener. Images go through LoadImageUrl,
 * which uses Glide with a placeholder for both loading and failure.
 */
package com.welvinix.widget.sliding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.detail.dongtai.bean.DongTaiListBean;
import com.welvinix.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class SlidingDongTaiAdapter extends SlidingBaseRecyclerViewAdapter<DongTaiListBean> {

    private Context context;
    private String TAG = "SlidingAdapter";

    private List<DongTaiListBean> itemMessages;
    private OnDeleteClickLister mDeleteClickListener;
    private OnOutClickClickLister onOutClickClickLister;
    public DongTaiListBean getData(int position) {
        return itemMessages.get(position);
    }

    public List<DongTaiListBean> getDataAll() {
        if (itemMessages == null) {
            return new ArrayList<>();
        } else {
            return itemMessages;
        }
    }

    /**
     *  滚动加载
     * @param listBes
     */
    public void addData(List<DongTaiListBean> listBes) {
        // Guards against appending the adapter's own list to itself, which would double its
        // entries.
        if (listBes != itemMessages)
            itemMessages.addAll(listBes);
        notifyDataSetChanged();
    }

    /**
     * 替换数据
     * @param listBes
     */
    public void replaceData(List<DongTaiListBean> listBes) {
        // Clearing the same reference first would erase the incoming data too, leaving an empty
        // list.
        if (listBes != itemMessages) {
            itemMessages.clear();
            itemMessages.addAll(listBes);
        }
        notifyDataSetChanged();
    }


    public SlidingDongTaiAdapter(Context context, List<DongTaiListBean> listBes) {
        super(context, listBes, R.layout.item_dongtai_sliding);
        this.context = context;
        itemMessages = listBes;

    }

    @Override
    protected void onBindData(SlidingRecyclerViewHolder holder, final DongTaiListBean data, final int position) {
        //数据绑定
        final View tv_delete = holder.getView(R.id.tv_delete);
        ImageView iv_play = (ImageView) holder.getView(R.id.iv_play);
        // Visibility is set in both directions so a recycled row never keeps the icon state of its
        // previous item.
        iv_play.setVisibility(data.getType() == 1 ? View.GONE : View.VISIBLE);
        final LinearLayout ll_out = (LinearLayout) holder.getView(R.id.ll_out);
        // An upload_type of 1 takes the image field; any other value uses the first image, so
        // upload_type 2 shows getFirstImg().
        String image = data.getUpload_type() == 1 ? data.getImage() : data.getFirstImg();

       RoundAngleImageView image1 = (RoundAngleImageView) holder.getView(R.id.imageView_right);

        // A null or empty URL hides the image rather than loading a placeholder; setting GONE
        // explicitly undoes a VISIBLE left by an earlier bind.
        if (!TextUtils.isEmpty(image)) {
            image1.setVisibility(View.VISIBLE);
            LoadImageUrl(image1, image);
        }else{
            image1.setVisibility(View.GONE);
        }
        TextView textView_name = (TextView) holder.getView(R.id.textView_name);
        TextView textView_time = (TextView) holder.getView(R.id.textView_time);
        textView_name.setText(data.getTitle());
        textView_time.setText(data.getCreated_at());

        // Click handlers read the position from the tag when tapped, so rebinding a recycled row
        // updates which item the buttons refer to.
        tv_delete.setTag(position);
        ll_out.setTag(position);
        tv_delete.setOnClickListener(v -> mDeleteClickListener.onDeleteClick(v, (int) v.getTag()));
        ll_out.setOnClickListener(v -> onOutClickClickLister.onOutClickClick(v, (int) v.getTag()));
    }

    public void setOnOutClickListener(OnOutClickClickLister onOutClickClickLister) {
        this.onOutClickClickLister = onOutClickClickLister;
    }

    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }


    public interface OnOutClickClickLister {
        void onOutClickClick(View v, int position);
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View v, int position);
    }


    public void LoadImageUrl(ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions();
        // RESOURCE caches the decoded, transformed result on disk rather than the original
        // download, and dontAnimate skips the transition when the image arrives.
        requestOptions.placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate();
        // thumbnail first loads the same URL scaled by the THUMB_PER fraction as a quick preview,
        // shown until the full image is ready.
        Glide.with(context).load(url).thumbnail(Constant.THUMB_PER.floatValue()).apply(requestOptions).into(imageView);
    }

}
