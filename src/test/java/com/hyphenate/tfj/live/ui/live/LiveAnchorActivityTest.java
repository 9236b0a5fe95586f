/*
 * Robolectric tests of LiveAnchorActivity against the server that BackendRule provides. Each test
 * logs in, starts the screen with the Intent from startIntent(), and advances the main looper
 * clock past the three-second countdown. It then checks views and the room's record in the server
 * store, waiting through BackendRule.await for results that come back later. The tests cover going
 * on air, binding a house type, the mute and video toggles, leaving, refusing another user's room,
 * and closing the room when the screen is destroyed.
 */
package com.hyphenate.tfj.live.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.data.model.LiveRoom;
import com.welvinix.BackendRule;

import java.util.concurrent.TimeUnit;

import livestream.LiveStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveAnchorActivityTest {
    /**
     * Gives each test the backend whose store live() reads and whose login() picks the signed-in
     * account.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** The Intent the start screens build for the building lead's room 120003 of building 1. */
    static Intent startIntent() {
        // A throwaway activity lets actionStart run, and its shadow captures the started Intent
        // without launching the anchor screen.
        android.app.Activity app = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        LiveRoom room = new LiveRoom();
        room.setId("120003");
        room.setChatroomId("120003");
        room.setName("阳光花园开盘回顾");
        LiveAnchorActivity.actionStart(app, "201", room);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Looks the room up in the "lives" collection by hx_live_id on every call, so awaited
     * conditions see fresh values.
     */
    private JSONObject live() {
        return backend.server.store().find("lives", "hx_live_id", "120003");
    }

    @Test
    public void goesOnAirBindsHouseTypeAndClosesTheRoom() {
        backend.login("13800000004");
        try (ActivityController<LiveAnchorActivity> c = Robolectric.buildActivity(LiveAnchorActivity.class, startIntent()).setup()) {
            LiveAnchorActivity a = c.get();
            // The countdown starts at "3". The anchor name is checked before it runs.
            assertEquals("3", ((TextView) a.findViewById(R.id.countdown_txtv)).getText().toString());
            assertEquals("楼盘负责人", ((TextView) a.findViewById(R.id.tv_anchor_name)).getText().toString());
            // Three seconds of looper time finish the countdown. After that the room's status in
            // the store must become 1 and the gift counter must appear.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            BackendRule.await(() -> live().getIntValue("live_status") == 1);
            BackendRule.await(() -> a.findViewById(R.id.tv_gift_num).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, a.findViewById(R.id.countdown_txtv).getVisibility());
            assertTrue(LiveStream.isOnAir("120003"));
            assertEquals("0", ((TextView) a.findViewById(R.id.tv_like_num)).getText().toString());
            // The on-air timer starts at "00:00". After three more seconds of looper time it must
            // read "00:02" or "00:03", which the pattern allows.
            assertEquals("00:00", ((TextView) a.findViewById(R.id.textView_time)).getText().toString());
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertTrue(((TextView) a.findViewById(R.id.textView_time)).getText().toString().matches("00:0[23]"));

            // The house-type dialog must list two entries. Picking the second must store id "502"
            // in the record, show the toast and put that entry's text on the button.
            a.findViewById(R.id.btn_huxing).performClick();
            BackendRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            assertEquals(2, items.getAdapter().getCount());
            assertEquals("B户型 四室两厅 128㎡", items.getAdapter().getItem(1));
            shadowOf(items).performItemClick(1);
            BackendRule.await(() -> "502".equals(live().getString("house_type_id")));
            BackendRule.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("B户型 四室两厅 128㎡", ((Button) a.findViewById(R.id.btn_huxing)).getText().toString());

            // Each toggle's label must change after one click.
            a.findViewById(R.id.btn_mute).performClick();
            assertEquals("取消静音", ((Button) a.findViewById(R.id.btn_mute)).getText().toString());
            a.findViewById(R.id.btn_video).performClick();
            assertEquals("开启视频", ((Button) a.findViewById(R.id.btn_video)).getText().toString());

            // Leaving must show the end button, set the status back to 0 and take the stream off
            // air. The end button then finishes the screen.
            a.findViewById(R.id.btn_leave).performClick();
            BackendRule.await(() -> a.findViewById(R.id.btn_live_end) != null);
            assertEquals(0, live().getIntValue("live_status"));
            assertFalse(LiveStream.isOnAir("120003"));
            a.findViewById(R.id.btn_live_end).performClick();
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void anotherUsersRoomIsRefusedAndTheScreenCloses() {
        // Another account opens the same room. After the countdown the screen must close, and the
        // room must never go on air.
        backend.login("13800000003");
        try (ActivityController<LiveAnchorActivity> c = Robolectric.buildActivity(LiveAnchorActivity.class, startIntent()).setup()) {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            BackendRule.await(() -> c.get().isFinishing());
            assertEquals(0, live().getIntValue("live_status"));
            assertFalse(LiveStream.isOnAir("120003"));
        }
    }

    @Test
    public void destroyingTheScreenOnAirClosesTheRoom() {
        backend.login("13800000004");
        ActivityController<LiveAnchorActivity> c = Robolectric.buildActivity(LiveAnchorActivity.class, startIntent()).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        BackendRule.await(() -> c.get().findViewById(R.id.tv_gift_num).getVisibility() == View.VISIBLE);
        // Destroying the screen while on air, without pressing leave, must still set the room's
        // status back to 0.
        c.pause().stop().destroy();
        BackendRule.await(() -> live().getIntValue("live_status") == 0);
    }
}
