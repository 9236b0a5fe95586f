package com.welvinix.widget.sliding;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.msg.bean.ItemMessage;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.GifTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:消息列表侧滑adapter
 */
public class SlidingAdapter extends SlidingBaseRecyclerViewAdapter<ItemMessage> {
    private Context context;
    private String TAG = "SlidingAdapter";
    private List<ItemMessage> itemMessages;
    private Handler handler;

    //删除按钮点击事件
    private OnDeleteClickLister mDeleteClickListener;
    //已读按钮点击事件
    private OnReadClickLister mReadClickListener;
    //+按钮点击事件
    private OnAddClickLister onAddClickLister;
    //-按钮点击事件
    private OnMinusClickLister onMinusClickLister;
    //审核
    private OnCheckClickLister onCheckClickLister;
    //出单点击
    private OnOutClickClickLister onOutClickClickLister;

    public ItemMessage getData(int position) {
        return itemMessages.get(position);
    }

    public List<ItemMessage> getDataAll() {
        if (itemMessages == null) {
            return new ArrayList<>();
        }
        return itemMessages;
    }

    public void replaceData(List<ItemMessage> data) {
        if (data != itemMessages) {
            itemMessages.clear();
            itemMessages.addAll(data);
        }

        notifyDataSetChanged();
    }

    public SlidingAdapter(Context context, List<ItemMessage> data) {
        super(context, data, R.layout.item_message_sliding);
        this.context = context;
        this.itemMessages = data;
        handler = new Handler();
    }

    @Override
    protected void onBindData(final SlidingRecyclerViewHolder holder, ItemMessage item, final int position) {
        //删除按钮
        View tv_delete = holder.getView(R.id.tv_delete);
        ImageView imageView = (ImageView) holder.getView(R.id.imageview_left);
        Glide.with(context).load(R.mipmap.avator).into(imageView);
        LoadImageUrl(imageView, item.getAvatar());

        //显示姓名
        String getFromUserName = item.getFromUserName();
        //标签
        TextView tvAuthName = (TextView) holder.getView(R.id.tv_authName);
        tvAuthName.setVisibility(TextUtils.isEmpty(SysUtils.getTypeName(item.getAuthType())) ? View.GONE : View.VISIBLE);
        tvAuthName.setText(SysUtils.getTypeName(item.getAuthType()));
        if (!TextUtils.isEmpty(getFromUserName)) {
            ((TextView) holder.getView(R.id.textView_name)).setText(
                    getFromUserName.length() > 5 ?
                            (getFromUserName.substring(0, 5) + "...") :
                            getFromUserName);
        } else {
            ((TextView) holder.getView(R.id.textView_name)).setText("未知昵称");
        }

        View rl_out = holder.getView(R.id.rl_out);
        rl_out.setTag(position);

        //删除事件
        tv_delete.setTag(position);
        if (!tv_delete.hasOnClickListeners()) {
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteClickListener != null) {
                        mDeleteClickListener.onDeleteClick(v, (int) v.getTag());
                    }
                }
            });
        }
        //条目点击事件
        if (!rl_out.hasOnClickListeners()) {
            rl_out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOutClickClickLister != null) {
                        onOutClickClickLister.onOutClickClick(v, (int) v.getTag());
                    }
                }
            });
            Log.i(TAG, "没有点击事件");
        } else {
            Log.i(TAG, "有点击事件了");
        }
        Log.i(TAG, "getMessageContent-->" + item.getMessageContent());
        Log.i(TAG, "getContentType-->" + item.getContentType());
        if (item.getContentType().equals("TXT"))
            ((GifTextView) holder.getView(R.id.textview_bottom)).setSpanText(handler, TextUtils.isEmpty(item.getMessageContent()) ? "未知消息" : item.getMessageContent(), false);
        else
            ((GifTextView) holder.getView(R.id.textview_bottom)).setSpanText(handler, getMessageTypeName(item.getContentType()), false);

        //加载内容
        if (!TextUtils.isEmpty(item.getMessageContent())) {
            if (item.getContentType().equals("IMAGE")) {
                //图片加载
                ((GifTextView) holder.getView(R.id.textview_bottom)).setText("[图片消息]");
            } else {
                //文本信息
                ((GifTextView) holder.getView(R.id.textview_bottom)).setSpanText(handler, item.getMessageContent(), false);
            }
        }
        //显示时间的加载
        if (!TextUtils.isEmpty(item.getMsgTime())) {
            ((TextView) holder.getView(R.id.textview_right)).setText(SysUtils.LongFormatTime(item.getMsgTime()));
        }

        //红点
        if (item.getUnreadMsgCount().equals("0")) {
            ((RelativeLayout) holder.getView(R.id.rl_circle)).setVisibility(View.GONE);
        } else if (Integer.parseInt(item.getUnreadMsgCount()) < 100) {
            ((RelativeLayout) holder.getView(R.id.rl_circle)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.textview_count)).setText(item.getUnreadMsgCount());
        } else {
            ((RelativeLayout) holder.getView(R.id.rl_circle)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.textview_count)).setText("99+");
        }

    }

    public void setOnOutClickListener(OnOutClickClickLister onOutClickClickLister) {
        this.onOutClickClickLister = onOutClickClickLister;
    }

    /**
     * 点击事件设置
     */
    //出单点击事件
    public interface OnOutClickClickLister {
        void onOutClickClick(View view, int pos);
    }

    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int pos);
    }

    public void setOnReadClickListener(OnReadClickLister mReadClickListener) {
        this.mReadClickListener = mReadClickListener;
    }

    public interface OnReadClickLister {
        void onReadClick(View view, int pos);
    }

    public void setOnAddClickListener(OnAddClickLister onAddClickLister) {
        this.onAddClickLister = onAddClickLister;
    }

    public interface OnAddClickLister {
        void onAddClick(View view, int pos);
    }

    public void setOnMinusClickLister(OnMinusClickLister onMinusClickLister) {
        this.onMinusClickLister = onMinusClickLister;
    }

    public interface OnMinusClickLister {
        void onMinusClick(View view, int pos);
    }

    public interface OnCheckClickLister {
        void onCheckClick(View view, int pos);
    }

    public void setOnCheckClickLister(OnCheckClickLister onCheckClickLister) {
        this.onCheckClickLister = onCheckClickLister;
    }

    /**
     * 加载头像
     *
     * @param img 头像控件
     * @param url 地址
     */
    public void LoadImageUrl(ImageView img, String url) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.avator);
        requestOptions.error(R.mipmap.avator);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        requestOptions.dontAnimate();
        Glide.with(context).load(url).
                thumbnail(Constant.THUMB_PER.floatValue()).
                apply(requestOptions).into(img);
    }


    /**
     * 获取会话类型名称
     *
     * @param type
     * @return
     */
    public String getMessageTypeName(String type) {
        String typeName = "";
        switch (type) {
            case "LOCATION":
                typeName = "【定位消息】";
                break;
            case "IMAGE":
                typeName = "【图片信息】";
                break;
            case "VOICE":
                typeName = "【语音信息】";
                break;
            case "CUSTOM":
                typeName = "【楼盘信息】";
                break;
        }

        return typeName;
    }
}
