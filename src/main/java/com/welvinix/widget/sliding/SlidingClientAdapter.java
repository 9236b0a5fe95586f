/*
 * Binds client records to rows with a delete action from item_client_sliding, filling name, phone,
 * level, times, follow-up note and an intent label, and exposing five tap callbacks keyed by row
 * position. Each clickable view gets its bind position as a tag, which the click lambdas read at
 * tap time and hand to the matching callback, so all five setters must be called before rows are
 * tapped. List changes go through addData and replaceData, which edit the caller's list in place
 * and then call notifyDataSetChanged.
 */
package com.welvinix.widget.sliding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 客户管理列表，添加了侧滑删除功能
 */
public class SlidingClientAdapter extends SlidingBaseRecyclerViewAdapter<ClientListBean> {
    private Context context;
    private  List<ClientListBean> itemMessages;
    private String TAG = "SlidingAdapter";

    public SlidingClientAdapter(Context context, List<ClientListBean> list) {
        super(context, list, R.layout.item_client_sliding);
        this.context = context;
        this.itemMessages = list;
    }

    public ClientListBean getData(int position) {
        return itemMessages.get(position);
    }

    public void addData(List<ClientListBean> data) {
        // If the caller passes the adapter's own list, it is not appended to itself, so no rows
        // are doubled; the refresh still runs.
        if (data != this.itemMessages) {
            this.itemMessages.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<ClientListBean> getDataAll() {
        if (itemMessages == null) {
            return new ArrayList<>();
        }
        return itemMessages;
    }

    public void replaceData(List<ClientListBean> data) {
        // Without this identity check, clear() on the shared list would also empty the source,
        // leaving nothing to add back.
        if (data != this.itemMessages) {
            this.itemMessages.clear();
            this.itemMessages.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void onBindData(SlidingRecyclerViewHolder viewHolder, ClientListBean model, int position) {
        View tv_delete = viewHolder.getView(R.id.tv_delete);
        TextView chat = (TextView) viewHolder.getView(R.id.txt_chat);
        TextView follow = (TextView) viewHolder.getView(R.id.follow_btn);

        LinearLayout ll_out = (LinearLayout) viewHolder.getView(R.id.ll_out);
        TextView iv_call = (TextView) viewHolder.getView(R.id.txt_call);
        // The chat button and view_center are hidden together when getHuanxin_username() is null
        // or empty and shown otherwise; both are reset on every bind, so recycled rows never keep
        // a stale visibility.
        chat.setVisibility(TextUtils.isEmpty(model.getHuanxin_username()) ? View.GONE : View.VISIBLE);
        viewHolder.getView(R.id.view_center).setVisibility(TextUtils.isEmpty(model.getHuanxin_username()) ? View.GONE : View.VISIBLE);
        TextView txt_name= (TextView) viewHolder.getView(R.id.txt_name);
        txt_name.setText(model.getName());
        TextView txt_tel= (TextView) viewHolder.getView(R.id.txt_tel);
        txt_tel.setText(model.getMobile());
        TextView txt_level= (TextView) viewHolder.getView(R.id.txt_level);
        txt_level.setText(model.getLevel());
        TextView txt_time_in= (TextView) viewHolder.getView(R.id.txt_time_in);
        txt_time_in.setText(model.getCreate_time());
        TextView txt_follow = (TextView) viewHolder.getView(R.id.txt_follow);
        txt_follow.setText(model.getFollow_time());
        TextView txt_will_type = (TextView) viewHolder.getView(R.id.txt_will_type);
        // The numeric intent type becomes a label through getWillName below.
        txt_will_type.setText(getWillName(model.getWilltype()));
        TextView txt_content= (TextView) viewHolder.getView(R.id.txt_content);
        txt_content.setText(model.getFollow_desc());
        iv_call.setTag(position);
        chat.setTag(position);
        tv_delete.setTag(position);
        ll_out.setTag(position);
        follow.setTag(position);

        // These lambdas call their callbacks without a null check, so each matching setter must be
        // called first.
        tv_delete.setOnClickListener(v -> mDeleteClickListener.onDeleteClick(v,(int)v.getTag()));
        chat.setOnClickListener(v -> monChatClickLister.onChatClick(v,(int)v.getTag()));
        iv_call.setOnClickListener(v -> monCallClickLister.onCallClick(v,(int)v.getTag()));
        ll_out.setOnClickListener(v -> monOutClickClickLister.onOutClickClick(v,(int)v.getTag()));
        follow.setOnClickListener(v -> monFollowClickListener.onFollowClick(v,(int)v.getTag()));
    }

    private OnDeleteClickLister mDeleteClickListener;

    /**
     * Invoked when the row body ll_out is tapped; like the other callback fields here, it is only
     * read inside the click lambdas.
     */
    private OnOutClickClickLister monOutClickClickLister;

    private OnCallClickLister monCallClickLister;

    private OnChatClickLister monChatClickLister;

    private OnFollowClickListener monFollowClickListener;

    public void setOnCallClickListener(OnCallClickLister monCallClickLister) {
        this.monCallClickLister = monCallClickLister;
    }

    public void setOnChatClickListener(OnChatClickLister monChatClickLister) {
        this.monChatClickLister = monChatClickLister;

    }

    public void setOnOutClickListener(OnOutClickClickLister monOutClickClickLister) {
        this.monOutClickClickLister = monOutClickClickLister;

    }

    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;

    }

    public void setOnFollowClickListener(OnFollowClickListener monFollowClickListener) {
        this.monFollowClickListener = monFollowClickListener;

    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int pos);
    }

    public interface OnOutClickClickLister {
        void onOutClickClick(View view, int pos);
    }

    public interface OnCallClickLister {
        void onCallClick(View view, int pos);
    }

    public interface OnChatClickLister {
        void onChatClick(View view, int pos);
    }

    public interface OnFollowClickListener {
        void onFollowClick(View view, int pos);
    }

    /**
     * Maps the intent type to a label: 1 gives the residential label 住宅 and 2 the mixed
     * commercial-residential label 商住. Any other value, such as 0 or 3, falls through the switch
     * and returns the default 未知 (unknown).
     */
    public String getWillName(int type){
        String willName = "未知";
        switch (type) {
            case 1:
                willName = "住宅";
                break;
            case 2:
                willName = "商住";
                break;
        }
        return willName;
    }

}
