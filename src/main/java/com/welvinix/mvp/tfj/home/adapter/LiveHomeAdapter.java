/*
 * Binds LiveBean items to item_hon_data rows, showing a cover image through Glide and the stream
 * title. Tapping a row builds a LiveRoom from the item's fields and hands it to
 * LiveAudienceActivity.actionStart along with the host and viewer details. There is no debounce on
 * that tap, so repeated taps each call actionStart.
 */
package com.welvinix.mvp.tfj.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.data.model.LiveRoom;
import com.hyphenate.tfj.live.ui.live.LiveAudienceActivity;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.live.bean.LiveBean;
import com.welvinix.widget.RoundAngleImageView;

public class LiveHomeAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {

    private Context context = null;

    public LiveHomeAdapter(Context context) {
        super(R.layout.item_hon_data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {

        RoundAngleImageView imageView = helper.getView(R.id.img_left);
        LoadImageUrl(imageView, item.getImg());

        helper.setText(R.id.txt_title, item.getTitle());

        helper.getView(R.id.ll_out).setOnClickListener(v -> {
            // One live id fills both the room id and the chat room id, so the two always match for
            // rooms opened from this list.
            LiveRoom room = new LiveRoom();
            room.setId(item.getHx_live_id());
            room.setChatroomId(item.getHx_live_id());
            room.setCover(item.getImg());
            // The second argument is always an empty string; pid and the viewer count are turned
            // into strings with ""+, so a null value reaches the activity as "null".
            LiveAudienceActivity.actionStart(context, room, "", ""+item.getPid() ,item.getMoney(),
                    item.getHead_img(),item.getNickname(),""+item.getLive_sum_people());
        });

    }

    /**
     * Loads the cover with the placeholder for both loading and failure, caches only the final
     * resource, disables the fade and shows a thumbnail at Constant.THUMB_PER of full size first.
     */
    public void LoadImageUrl(ImageView view, String url) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.placeholder);
        requestOptions.error(R.mipmap.placeholder);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        requestOptions.dontAnimate();
        Glide.with(mContext).load(url).apply(requestOptions).thumbnail(Constant.THUMB_PER).into(view);
    }


}
