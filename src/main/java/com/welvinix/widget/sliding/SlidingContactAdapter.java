/*
 * Binds person records to contact rows with a delete action from item_contact_sliding. Each row
 * has an avatar, name, phone, store and job lines, call and chat buttons, and agree and reject
 * buttons for pending entries. Each clickable view carries its bind position as a tag, which is
 * read at tap time and passed to one of five callbacks registered through the setters. The status
 * field drives the layout: only a status of 0 shows the ll_status_0 block and wires the agree and
 * reject handlers. Avatars load through LoadImageUrl, and list edits go through addData and
 * replaceData, which notify the view after changing the caller's list in place.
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
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;
import com.welvinix.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SlidingContactAdapter extends SlidingBaseRecyclerViewAdapter<SelectPersonBean> {

    private Context context;
    private String TAG = "SlidingAdapter";
    private List<SelectPersonBean> itemMessages;

    public SlidingContactAdapter(Context context, List<SelectPersonBean> list) {
        super(context, list, R.layout.item_contact_sliding);
        this.context = context;
        this.itemMessages = list;
    }

    public SelectPersonBean getData(int position) {
        return itemMessages.get(position);
    }

    public void addData(List<SelectPersonBean> data) {
        // Appending the adapter's own list to itself is skipped, so a caller that passes it back
        // does not double the rows.
        if (data != this.itemMessages) {
            this.itemMessages.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<SelectPersonBean> getDataAll() {
        if (itemMessages == null) {
            return new ArrayList<>();
        }
        return itemMessages;
    }

    public void replaceData(List<SelectPersonBean> data) {
        // The guard keeps clear() from wiping the shared list before addAll can copy it.
        if (data != this.itemMessages) {
            this.itemMessages.clear();
            this.itemMessages.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onBindData(SlidingRecyclerViewHolder viewHolder, SelectPersonBean model, int position) {
        CircleImageView imgvoter = (CircleImageView) viewHolder.getView(R.id.imageView_avator);
        LinearLayout ll_status = (LinearLayout) viewHolder.getView(R.id.ll_status_0);

        TextView txt_name = (TextView) viewHolder.getView(R.id.txt_name);
        TextView txt_tel = (TextView) viewHolder.getView(R.id.txt_tel);
        TextView txt_mendian = (TextView) viewHolder.getView(R.id.txt_mendian);
        // The store and job lines keep their prefix labels but are hidden when the value is null
        // or empty, so a row never shows a bare label.
        txt_mendian.setText("门店：" + model.getStore_name());
        txt_mendian.setVisibility(TextUtils.isEmpty(model.getStore_name()) ? View.GONE : View.VISIBLE);
        TextView txt_job = (TextView) viewHolder.getView(R.id.txt_job);
        txt_job.setText("职位：" + model.getPosition_name());
        txt_job.setVisibility(TextUtils.isEmpty(model.getPosition_name()) ? View.GONE : View.VISIBLE);
        LoadImageUrl(imgvoter, model.getHead_img());
        txt_name.setText(model.getName());
        txt_tel.setText("手机号：" + model.getPhone());
        ImageView image_btn_tel = (ImageView) viewHolder.getView(R.id.image_btn_tel);
        ImageView image_btn_chat = (ImageView) viewHolder.getView(R.id.image_btn_chat);
        TextView txt_btn_agree = (TextView) viewHolder.getView(R.id.txt_btn_agree);
        TextView txt_btn_reject = (TextView) viewHolder.getView(R.id.txt_btn_reject);

        // Only status 0 shows the agree and reject block; for example, a record with status 1
        // hides it, and the two handlers below are not attached.
        ll_status.setVisibility(model.getStatus() == 0 ? View.VISIBLE : View.GONE);
        // The call and chat buttons are hidden when there is no phone or no getHuanxin_username()
        // value, so the matching callbacks can only fire for rows that have that data.
        image_btn_tel.setVisibility(TextUtils.isEmpty(model.getPhone()) ? View.GONE : View.VISIBLE);
        image_btn_chat.setVisibility(TextUtils.isEmpty(model.getHuanxin_username()) ? View.GONE : View.VISIBLE);
        // These listeners are attached before the tags are set further down; this works because
        // the tag is only read when the view is tapped, after the bind has finished.
        image_btn_chat.setOnClickListener(v -> onChatClickLister.onChatClick(v, (int) v.getTag()));
        image_btn_tel.setOnClickListener(v -> onCallClickLister.onCallClick(v, (int) v.getTag()));
        if (model.getStatus() == 0) {
            txt_btn_agree.setOnClickListener(v -> onAgreeClickLister.onAgreeClick(v, (int) v.getTag()));
            txt_btn_reject.setOnClickListener(v -> onRejectClickLister.onRejectClick(v, (int) v.getTag()));
        }
        View tv_delete = viewHolder.getView(R.id.tv_delete);
        txt_btn_agree.setTag(position);
        txt_btn_reject.setTag(position);
        image_btn_tel.setTag(position);
        tv_delete.setTag(position);
        image_btn_chat.setTag(position);

        tv_delete.setOnClickListener(v -> mDeleteClickListener.onDeleteClick(v, (int) v.getTag()));
    }

    /**
     * Same Glide setup as the shop client list: the default avatar serves as placeholder and error
     * image, the decoded resource is cached on disk, the fade-in is off, and a thumbnail at the
     * Constant.THUMB_PER fraction is shown first.
     */
    public void LoadImageUrl(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.avator)
                .error(R.mipmap.avator)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate();
        Glide.with(context).load(url)
                .thumbnail(Constant.THUMB_PER.floatValue())
                .apply(options)
                .into(imageView);
    }

    private OnDeleteClickLister mDeleteClickListener;

    private OnCallClickLister onCallClickLister;

    private OnAgreeClickLister onAgreeClickLister;

    private OnRejectClickLister onRejectClickLister;

    private OnChatClickLister onChatClickLister;

    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public void setOnCallClickListener(OnCallClickLister onCallClickLister) {
        this.onCallClickLister = onCallClickLister;

    }

    public void setOnAgreeClickListener(OnAgreeClickLister onAgreeClickLister) {
        this.onAgreeClickLister = onAgreeClickLister;
    }

    public void setOnRejectClickListener(OnRejectClickLister onRejectClickLister) {
        this.onRejectClickLister = onRejectClickLister;
    }

    public void setOnChatClickListener(OnChatClickLister onChatClickLister) {
        this.onChatClickLister = onChatClickLister;

    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int pos);
    }

    public interface OnCallClickLister {
        void onCallClick(View view, int pos);
    }

    public interface OnAgreeClickLister {
        void onAgreeClick(View view, int pos);
    }

    public interface OnRejectClickLister {
        void onRejectClick(View view, int pos);
    }

    public interface OnChatClickLister {
        void onChatClick(View view, int pos);
    }
}
