/*
 * Launch path for the anchor. actionStart packs the building pid and the room into the intent, and
 * onCreate unpacks them into LiveAnchorFragment.newInstance inside R.id.fl_live.
 */
package com.hyphenate.tfj.live.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.data.model.LiveRoom;
import com.hyphenate.tfj.live.ui.base.BaseLiveActivity;
import com.hyphenate.tfj.live.ui.live.fragment.LiveAnchorFragment;

/**
 * The anchor's live room: holds LiveAnchorFragment for the building pid and the room.
 */
public class LiveAnchorActivity extends BaseLiveActivity {

    public static void actionStart(Context context, String pid, LiveRoom liveRoom) {
        context.startActivity(new Intent(context, LiveAnchorActivity.class)
                .putExtra("pid", pid)
                .putExtra("liveroom", liveRoom));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after a recreation, the fragment manager has already restored
        // the fragment with its arguments.
        if (savedInstanceState == null) {
            // commitNow attaches the fragment synchronously, before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_live, LiveAnchorFragment.newInstance(getIntent().getStringExtra("pid"),
                            (LiveRoom) getIntent().getSerializableExtra("liveroom")))
                    .commitNow();
        }
    }
}
