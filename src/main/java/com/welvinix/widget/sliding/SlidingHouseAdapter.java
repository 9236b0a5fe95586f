/*
 * Renders HouseDataBean listings as swipeable rows from item_rank_sliding. Each row shows the
 * project name, an address line, total and average price, a VR badge, a red-packet badge, a
 * horizontal strip of labels, and a cover image whose width is fixed to the widthGrid given at
 * construction. The constructor's list is kept and changed in place by replaceData and addData,
 * each followed by a full redraw. Taps on the delete button and the row body (ll_out) go, with the
 * row's position, to listeners stored by the setters, and each call is skipped while its listener
 * is null.
 */
package com.welvinix.widget.sliding;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.home.adapter.LabelAdapter;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.bean.LabelBean;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class SlidingHouseAdapter extends SlidingBaseRecyclerViewAdapter<HouseDataBean> {

    private Context context;
    private String TAG = "SlidingAdapter";

    private List<HouseDataBean> itemMessages;
    private OnDeleteClickLister mDeleteClickListener;
    private OnOutClickClickLister onOutClickClickLister;
    private OnReviseClickListener onReviseClickListener;
    /**
     * Width as assigned to LayoutParams, forced onto each row's cover image on every bind.
     */
    private int widthGrid = 0;

    public HouseDataBean getData(int position) {
        return itemMessages.get(position);
    }

    public List<HouseDataBean> getDataAll() {
        if (itemMessages == null) {
            return new ArrayList<>();
        } else {
            return itemMessages;
        }
    }

    /**
     * 替换数据
     *
     * @param listBes
     */
    public void replaceData(List<HouseDataBean> listBes) {
        // Without the identity check, passing the adapter's own list would clear it and then add
        // nothing back, so 10 rows would become 0.
        if (listBes != itemMessages) {
            itemMessages.clear();
            itemMessages.addAll(listBes);
        }
        notifyDataSetChanged();
    }


    /**
     * 滚动加载
     *
     * @param listBes
     */
    public void addData(List<HouseDataBean> listBes) {
        // The same reference is not appended to itself, which would duplicate every row; a redraw
        // still happens.
        if (listBes != itemMessages)
            itemMessages.addAll(listBes);
        notifyDataSetChanged();
    }

    public SlidingHouseAdapter(Context context, List<HouseDataBean> listBes, int widthGrid) {
        super(context, listBes, R.layout.item_rank_sliding);
        this.context = context;
        this.itemMessages = listBes;
        this.widthGrid = widthGrid;


    }

    @Override
    protected void onBindData(SlidingRecyclerViewHolder holder, final HouseDataBean data, final int position) {
        //数据绑定

        TextView textView_name = (TextView) holder.getView(R.id.textView_name);


        TextView priceTotal = (TextView) holder.getView(R.id.tv_price_total);
        TextView tv_price = (TextView)holder.getView(R.id.tv_price);
        ImageView iv_red = (ImageView)holder.getView(R.id.iv_red);
        ImageView iv_vr = (ImageView)holder.getView(R.id.iv_vr);
        // A null or empty VR value hides the badge; setting both states keeps recycled rows from
        // showing a stale badge.
        iv_vr.setVisibility(TextUtils.isEmpty(data.getVr())?View.GONE:View.VISIBLE);
        String share_value = data.getShare_value(); // 是否红包
        String total_price = data.getTotal_price();
        // isEmpty on the getter is checked first, so total_price.equals only runs on a non-null
        // value. "0" or an empty value shows 待定, while a value like "120" is passed through
        // SysUtils.replaceDouble and suffixed with 万.
        priceTotal.setText(!TextUtils.isEmpty(data.getTotal_price()) && !total_price.equals("0")?SysUtils.replaceDouble(""+data.getTotal_price())+"万":"待定");
        // An average price of exactly 0 means 待定; any other value is formatted by
        // SysUtils.replaceDouble and followed by 元/平.
        tv_price.setText(data.getAvg_price()==0?"待定":SysUtils.replaceDouble(""+data.getAvg_price())+"元/平");
        // The red-packet badge shows for any non-empty share value except the exact string 0.00.
        iv_red.setVisibility(!TextUtils.isEmpty(share_value) && !share_value.equals("0.00")?View.VISIBLE:View.GONE);
        TextView textView_desc = (TextView) holder.getView(R.id.textView_desc);
        textView_name.setText(data.getProject_name());
        // Builds address | acreage with the unit string resource | 共N层, so a floor of 12 ends in
        // 共12层.
        textView_desc.setText(data.getAddress() + " | " + data.getAcreage() + context.getString(R.string.unit)+" | 共"+data.getFloor()+"层");
        final View tv_delete = holder.getView(R.id.tv_delete);
        final View ll_out = holder.getView(R.id.ll_out);

        tv_delete.setTag(position);
        ll_out.setTag(position);

        RecyclerView recycleLabel = (RecyclerView) holder.getView(R.id.recycle_label);
        List<LabelBean> labelList = data.getLabel_obj();


        // A new LabelAdapter and a horizontal layout manager are built on every bind. Rows with no
        // labels have the adapter removed from recycle_label.
        if (labelList != null && labelList.size() > 0) {
            LabelAdapter labelAdapter = new LabelAdapter(context);

            recycleLabel.setAdapter(labelAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleLabel.setLayoutManager(linearLayoutManager);
            labelAdapter.replaceData(labelList);

        } else {
            // Detaching the adapter keeps a recycled row from showing the labels of the item it
            // held before.
            recycleLabel.setAdapter(null);
        }


        ImageView imageView_left = (ImageView) holder.getView(R.id.imageView_left);

        ViewGroup.LayoutParams para = imageView_left.getLayoutParams();
        // Overwrites the width from the layout file on each bind; reassigning the LayoutParams
        // makes the view request a new layout at that width.
        para.width = widthGrid;

        imageView_left.setLayoutParams(para);

        LoadImageUrl(imageView_left, data.getCover_image());

        // The delete listener is attached only once per view. It reads the tag and the listener
        // field at tap time, so later binds still deliver the current position and listener.
        if (!tv_delete.hasOnClickListeners()) {
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteClickListener != null) mDeleteClickListener.onDeleteClick(v, (int) v.getTag());
                }
            });
        }
        // Unlike delete, the row-body listener is replaced on every bind; both behave the same
        // because the position comes from the tag.
        ll_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOutClickClickLister != null)
                    onOutClickClickLister.onOutClickClick(v, (int) v.getTag());
            }
        });

        Log.i(TAG, "没有点击事件");

    }

    public void setOnOutClickListener(OnOutClickClickLister onOutClickClickLister) {
        this.onOutClickClickLister = onOutClickClickLister;
    }


    public void setOnReviseClickListener(OnReviseClickListener onReviseClickListener) {
        this.onReviseClickListener = onReviseClickListener;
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

    public interface OnReviseClickListener {
        void onReviseClick(View v, int position);
    }

    public void LoadImageUrl(ImageView imageView, String url) {

        RequestOptions requestOptions = new RequestOptions();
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
