package com.hyphenate.tfj.live.ui.live.fragment;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.tfj.live.data.model.LiveRoom;
import com.welvinix.utils.SysUtils;

import cn.sharesdk.wechat.friends.Wechat;
import com.welvinix.mvp.base.BaseFragment;
import com.welvinix.mvp.base.BasePresenter;

/**
 * Common part of the anchor and viewer screens: the room, its building (pid), the anchor's head,
 * name and the viewer count.
 */
public abstract class LiveBaseFragment<P extends BasePresenter> extends BaseFragment<P> {
    ImageView imgAnchor;
    TextView tvAnchorName;
    TextView tvViewers;

    protected LiveRoom liveRoom;
    protected String pid;
    protected int viewers;

    protected void showAnchor(String headImg, String nickname) {
        LoadImageUrl(imgAnchor, headImg);
        tvAnchorName.setText(TextUtils.isEmpty(nickname) ? "主播" : nickname);
    }

    protected void showViewers() {
        tvViewers.setText(viewers + "人观看");
    }

    /** Shares the building page of the live to WeChat. */
    protected void share() {
        String url = "https://m.house-app.example/loupan/" + pid + "?id=" + pid;
        SysUtils.shareWeb(getActivity(), url, liveRoom.getName(), "直播看房", Wechat.NAME, liveRoom.getCover());
    }
}
