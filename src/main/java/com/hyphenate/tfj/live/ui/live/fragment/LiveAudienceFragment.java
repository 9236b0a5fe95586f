/*
 * Runs one viewer's visit. initView reads the room, pid, money, viewer count and anchor from the
 * arguments, plays the stream behind a loading cover, and asks the server for +1 viewer and for
 * the bound house type. Joining and leaving both use changeCount, and callBackChange tells them
 * apart by the leaving flag. If the view goes while the viewer is joined and not already leaving,
 * onDestroyView sends the -1 itself.
 */
package com.hyphenate.tfj.live.ui.live.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.data.model.LiveHuxingBean;
import com.hyphenate.tfj.live.data.model.LiveRoom;
import com.welvinix.api.DevMvpApi;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.tfj.live.PayWill.VPayWillActivity;
import com.welvinix.mvp.tfj.live.audience.CAudienceLive;
import com.welvinix.mvp.tfj.live.audience.PAudienceLiveImpl;
import com.welvinix.mvp.tfj.live.bean.CheckHuXingBean;
import com.welvinix.mvp.tfj.live.dealrank.VDealRankActivity;
import com.welvinix.utils.SysUtils;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import livestream.LiveStream;

/**
 * A viewer's screen: the cover until the stream plays, the anchor and the viewer count (joining
 * and leaving are counted on the server), the building, the house types on sale with the one the
 * anchor shows marked (a pick pays the intention money), the deal ranking and sharing.
 */
public class LiveAudienceFragment extends LiveBaseFragment<PAudienceLiveImpl> implements CAudienceLive.IVAudienceLive {
    RelativeLayout loadingLayout;
    ProgressBar progressBar;
    TextView loadingText;
    ImageView coverView;
    Button btnDealrank;
    Button btnInfo;
    Button btnHuxing;
    ImageButton imagebtnClose;
    ImageView imgBtShare;

    private String money;
    private String livingHouseTypeId;
    /**
     * Set only by a successful +1 answer; without it nothing was counted, so closing just
     * finishes.
     */
    private boolean joined;
    /**
     * Set once a -1 is sent, so callBackChange finishes instead of counting, and onDestroyView
     * does not send a second -1.
     */
    private boolean leaving;
    private LiveStream.Player player;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_live_audience;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PAudienceLiveImpl(getActivity(), this);
    }

    @Override
    protected void initView() {
        liveRoom = (LiveRoom) getArguments().getSerializable("liveroom");
        pid = getArguments().getString("pid");
        money = getArguments().getString("money");
        String count = getArguments().getString("viewers");
        // Accepts only a non-empty digit string: "12" gives 12, while null, "", "1.5" or "-3" give
        // 0.
        viewers = TextUtils.isEmpty(count) || !TextUtils.isDigitsOnly(count) ? 0 : Integer.parseInt(count);
        showAnchor(getArguments().getString("headImg"), getArguments().getString("nickname"));
        showViewers();
        LoadImageUrl(coverView, liveRoom.getCover());
        loadingLayout.setVisibility(View.VISIBLE);
        loadingText.setText("正在进入直播间...");
        player = new LiveStream.Player(liveRoom.getId());
        // onPlaying hides the whole loading layout; onEnded only hides the spinner and changes the
        // text inside that layout.
        player.play(new LiveStream.Player.Listener() {
            @Override
            public void onPlaying() {
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onEnded() {
                progressBar.setVisibility(View.GONE);
                loadingText.setText("主播暂时离开了");
            }
        });
        mPresenter.changeCount(SysUtils.getToken(), liveRoom.getId(), "1");
        mPresenter.getLivingHouseType(SysUtils.getToken(), liveRoom.getId());

        btnHuxing.setOnClickListener(v -> {
            loadingView(true, "");
            mPresenter.getHuXingList(SysUtils.getToken(), "", pid, "");
        });
        btnDealrank.setOnClickListener(v -> startActivity(new Intent(getActivity(), VDealRankActivity.class)
                .putExtra("id", liveRoom.getId())));
        btnInfo.setOnClickListener(v -> new AlertDialog.Builder(getActivity()).setTitle(liveRoom.getName())
                .setMessage("主播：" + tvAnchorName.getText() + "\n意向金：" + money + " 元").show());
        imgBtShare.setOnClickListener(v -> share());
        imagebtnClose.setOnClickListener(v -> {
            // With no counted join there is nothing to undo, so the activity just finishes.
            // Otherwise it waits for the -1 answer, whatever its code, before finishing.
            if (!joined) {
                getActivity().finish();
                return;
            }
            leaving = true;
            mPresenter.changeCount(SysUtils.getToken(), liveRoom.getId(), "-1");
        });
    }

    @Override
    public void onDestroyView() {
        if (player != null) player.stop();
        // Covers leaving by back or the system: the -1 is sent without waiting, and any error is
        // ignored.
        if (joined && !leaving) {
            leaving = true;
            // The presenter's requests end with the screen (BaseFragment.onDestroy), so the leave is sent on its own.
            DevMvpApi.service().changeCount(SysUtils.getToken(), liveRoom.getId(), "-1")
                    .subscribeOn(Schedulers.io()).subscribe(r -> { }, e -> { });
        }
        super.onDestroyView();
    }

    @Override
    public void callBackChange(Result bean) {
        // Any answer after leaving is set finishes the screen, so a failed -1 does not keep the
        // viewer here.
        if (leaving) {
            getActivity().finish();
        } else if (bean.getCode() == 1) {
            joined = true;
            // Local count only: 12 becomes 13, and showViewers redraws the label.
            viewers++;
            showViewers();
        }
    }

    @Override
    public void callBackLivingHouseType(Result<CheckHuXingBean> bean) {
        // Stored as is, possibly "0" or null; its only use is to mark the matching item in the
        // house type list.
        if (bean.getCode() == 1 && bean.getData() != null) livingHouseTypeId = bean.getData().getHouse_type_id();
    }

    @Override
    public void callBackHuXingList(Result<List<LiveHuxingBean>> bean) {
        loadingView(false, "");
        if (bean.getCode() != 1 || bean.getData() == null || bean.getData().isEmpty()) {
            showToast(bean.getCode() == 1 ? "该楼盘暂无户型" : bean.getMsg());
            return;
        }
        List<LiveHuxingBean> list = bean.getData();
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            // The item whose id equals the bound id gets the live marker appended; with no bound
            // id, no item is marked.
            names[i] = list.get(i).getName() + (list.get(i).getId().equals(livingHouseTypeId) ? "（直播中）" : "");
        }
        // Picking an item opens the intention-money payment with that house type's id and the
        // money from the launch arguments.
        new AlertDialog.Builder(getActivity()).setTitle("意向金 " + money + " 元").setItems(names, (d, which) ->
                startActivity(new Intent(getActivity(), VPayWillActivity.class)
                        .putExtra("id", list.get(which).getId())
                        .putExtra("money", money))).show();
    }
}
