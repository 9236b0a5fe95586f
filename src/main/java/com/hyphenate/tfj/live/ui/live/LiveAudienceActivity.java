package com.hyphenate.tfj.live.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.data.model.LiveRoom;
import com.hyphenate.tfj.live.ui.base.BaseLiveActivity;
import com.hyphenate.tfj.live.ui.live.fragment.LiveAudienceFragment;

/**
 * A viewer's live room: holds LiveAudienceFragment with the room, its stream address (empty: the
 * room's own stream), the building pid, the intention money, and the anchor's head image, nickname
 * and viewer count.
 */
public class LiveAudienceActivity extends BaseLiveActivity {

    public static void actionStart(Context context, LiveRoom liveRoom, String url, String pid, String money,
                                   String headImg, String nickname, String viewers) {
        context.startActivity(new Intent(context, LiveAudienceActivity.class)
                .putExtra("liveroom", liveRoom)
                .putExtra("url", url)
                .putExtra("pid", pid)
                .putExtra("money", money)
                .putExtra("headImg", headImg)
                .putExtra("nickname", nickname)
                .putExtra("viewers", viewers));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            LiveAudienceFragment fragment = new LiveAudienceFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_live, fragment).commitNow();
        }
    }
}
