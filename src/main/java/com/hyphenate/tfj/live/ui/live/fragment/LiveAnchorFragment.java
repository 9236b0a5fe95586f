/*
 * Drives one anchor session. initView reads pid and the room from the arguments, binds the
 * controls and asks for the bound house type; a three-second countdown then starts the pusher and
 * asks the server to start the live. The presenter answers through the callBack methods: a
 * successful start sets onAir and begins a one-second ticker, and a successful close stops
 * everything and shows the end panel. onAir decides whether leaving needs a server close, and
 * onDestroy sends that close itself if the screen dies while still on air.
 */
package com.hyphenate.tfj.live.ui.live.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.data.model.LiveHuxingBean;
import com.hyphenate.tfj.live.data.model.LiveRoom;
import com.welvinix.api.DevMvpApi;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.tfj.live.anchor.CAnchorLive;
import com.welvinix.mvp.tfj.live.anchor.PAnchorLiveImpl;
import com.welvinix.mvp.tfj.live.bean.CheckHuXingBean;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.SysUtils;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import livestream.LiveStream;

/**
 * The anchor's screen: counts down, goes on air (live/onLive), shows the time on air and the gift
 * and like counts, binds a house type for sale, mutes, turns the video off and on, switches the
 * camera, shares, and on leaving closes the room on the server and shows the end panel.
 */
public class LiveAnchorFragment extends LiveBaseFragment<PAnchorLiveImpl> implements CAnchorLive.IVAnchorLive {
    /**
     * countdown(3) shows 3, 2 and 1 for a second each and starts at 0, about three seconds later.
     */
    private static final int COUNTDOWN = 3;

    TextView countdownView;
    ViewStub liveEndLayout;
    Group groupGiftInfo;
    TextView tvGiftNum;
    TextView tvLikeNum;
    ImageView imgBtClose;
    ImageButton imagebtnClose;
    TextView textViewTime;
    Button btnHuxing;
    Button btnMute;
    Button btnVideo;
    Button btnLeave;
    Button btnShare;

    /**
     * Main-thread handler shared by the countdown and the ticker, so a single
     * removeCallbacksAndMessages(null) stops both.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LiveStream.Pusher pusher;
    /**
     * True only between a successful start answer and a successful close or onDestroy; the leave
     * handler and onDestroy branch on it.
     */
    private boolean onAir;
    /**
     * elapsedRealtime taken at the start answer, so the shown time ignores wall-clock changes and
     * counts from the server's acceptance.
     */
    private long startTime;
    private int giftNum;
    private int likeNum;

    public static LiveAnchorFragment newInstance(String pid, LiveRoom liveRoom) {
        LiveAnchorFragment fragment = new LiveAnchorFragment();
        Bundle args = new Bundle();
        args.putString("pid", pid);
        args.putSerializable("liveroom", liveRoom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_live_anchor;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAnchorLiveImpl(getActivity(), this);
    }

    @Override
    protected void initView() {
        pid = getArguments().getString("pid");
        liveRoom = (LiveRoom) getArguments().getSerializable("liveroom");
        pusher = new LiveStream.Pusher(liveRoom.getId());
        JSONObject me = JSONObject.parseObject(AuthPreferences.getUserDetail());
        showAnchor(me == null ? "" : me.getString("avatar"), me == null ? "" : me.getString("nickname"));
        showViewers();
        groupGiftInfo.setVisibility(View.GONE);
        tvGiftNum.setText(String.valueOf(giftNum));
        tvLikeNum.setText(String.valueOf(likeNum));
        btnHuxing.setOnClickListener(v -> {
            loadingView(true, "");
            mPresenter.getHuXingList(SysUtils.getToken(), "", pid, "");
        });
        btnMute.setOnClickListener(v -> {
            pusher.setMuted(!pusher.isMuted());
            btnMute.setText(pusher.isMuted() ? "取消静音" : "静音");
        });
        btnVideo.setOnClickListener(v -> {
            pusher.setVideoEnabled(!pusher.isVideoEnabled());
            btnVideo.setText(pusher.isVideoEnabled() ? "关闭视频" : "开启视频");
        });
        btnShare.setOnClickListener(v -> share());
        // One handler for all three close controls. Before onAir is set, the activity just
        // finishes. On air, it asks the server to close and waits for callBackClose, which does
        // the teardown.
        View.OnClickListener leave = v -> {
            if (!onAir) {
                getActivity().finish();
                return;
            }
            loadingView(true, "");
            mPresenter.closeLive(SysUtils.getToken(), SysUtils.getUserId(), liveRoom.getId());
        };
        btnLeave.setOnClickListener(leave);
        imgBtClose.setOnClickListener(leave);
        imagebtnClose.setOnClickListener(leave);
        mPresenter.getLivingHouseType(SysUtils.getToken(), liveRoom.getId());
        countdown(COUNTDOWN);
    }

    private void countdown(int left) {
        // At zero the pusher starts first, then the server is asked to start the live; the answer
        // arrives in callBackStart.
        if (left == 0) {
            countdownView.setVisibility(View.GONE);
            pusher.start();
            mPresenter.startLive(SysUtils.getToken(), SysUtils.getUserId(), liveRoom.getId());
            return;
        }
        countdownView.setVisibility(View.VISIBLE);
        countdownView.setText(String.valueOf(left));
        // Each step reposts itself after 1000 ms with one less; clearing the handler's callbacks
        // cancels the remaining steps.
        handler.postDelayed(() -> countdown(left - 1), 1000);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Whole seconds on air: 125,400 ms elapsed gives 125 after integer division, and
            // SysUtils formats that number.
            textViewTime.setText(SysUtils.getCountTimeByLong_((SystemClock.elapsedRealtime() - startTime) / 1000));
            handler.postDelayed(this, 1000);
        }
    };

    void switchCamera() {
        pusher.switchCamera();
    }

    @Override
    public void callBackStart(Result bean) {
        // Code 1 means the server accepted. Any other code stops the pusher the countdown already
        // started, shows the server message and leaves the screen.
        if (bean.getCode() == 1) {
            onAir = true;
            startTime = SystemClock.elapsedRealtime();
            groupGiftInfo.setVisibility(View.VISIBLE);
            tick.run();
        } else {
            pusher.stop();
            showToast(bean.getMsg());
            getActivity().finish();
        }
    }

    @Override
    public void callBackClose(Result bean) {
        loadingView(false, "");
        // On a failed close the live keeps running and onAir stays true, so the user can try
        // again.
        if (bean.getCode() != 1) {
            showToast(bean.getMsg());
            return;
        }
        onAir = false;
        handler.removeCallbacksAndMessages(null);
        pusher.stop();
        // A ViewStub inflates only once; this path runs once because onAir is now false, so the
        // leave handler afterwards just finishes.
        View end = liveEndLayout.inflate();
        ((TextView) end.findViewById(R.id.tv_live_duration)).setText("直播时长 " + textViewTime.getText());
        end.findViewById(R.id.btn_live_end).setOnClickListener(v -> getActivity().finish());
    }

    @Override
    public void callBackLivingHouseType(Result<CheckHuXingBean> bean) {
        // Counts as bound only with code 1, data present and an id that is neither null nor "0";
        // otherwise the button keeps its label.
        if (bean.getCode() == 1 && bean.getData() != null && !"0".equals(bean.getData().getHouse_type_id())
                && bean.getData().getHouse_type_id() != null) {
            btnHuxing.setText("已绑定户型");
        }
    }

    @Override
    public void callBackHuXingList(Result<List<LiveHuxingBean>> bean) {
        loadingView(false, "");
        // An error code shows the server's message; success with a missing or empty list shows a
        // fixed text instead.
        if (bean.getCode() != 1 || bean.getData() == null || bean.getData().isEmpty()) {
            showToast(bean.getCode() == 1 ? "该楼盘暂无户型" : bean.getMsg());
            return;
        }
        List<LiveHuxingBean> list = bean.getData();
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) names[i] = list.get(i).getName();
        new AlertDialog.Builder(getActivity()).setTitle("选择直播户型").setItems(names, (d, which) -> {
            btnHuxing.setText(names[which]);
            mPresenter.setHouseType(SysUtils.getToken(), liveRoom.getId(), list.get(which).getId());
        }).show();
    }

    @Override
    public void callBackSet(Result bean) {
        showToast(bean.getMsg());
    }

    @Override
    public void onDestroy() {
        // Leaving while still on air, for example by back or the system, closes the live without
        // waiting for an answer and swallows any error.
        if (onAir) {
            onAir = false;
            // The presenter's requests end with the screen (BaseFragment.onDestroy), so the close is sent on its own.
            DevMvpApi.service().closeLive(SysUtils.getToken(), SysUtils.getUserId(), liveRoom.getId())
                    .subscribeOn(Schedulers.io()).subscribe(r -> { }, e -> { });
        }
        // Stops the countdown and ticker so they stop touching this fragment's views. The pusher
        // is stopped even if no start answer came, and it is null only if initView never ran.
        handler.removeCallbacksAndMessages(null);
        if (pusher != null) pusher.stop();
        super.onDestroy();
    }
}
