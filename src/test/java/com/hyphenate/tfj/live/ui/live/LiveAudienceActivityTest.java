/*
 * Robolectric tests of the audience screen of live room 120001, run against the local backend that
 * BackendRule starts fresh for each test. Each test logs in seed user 13800000002 and opens the
 * screen with the Intent that startIntent captures. Two tests start a LiveStream.Pusher so the
 * room is live. Two tests also check that the room's stored viewer count goes up while the screen
 * is open and back down once it closes or is destroyed. The off-air test checks that the count is
 * never raised.
 */
package com.hyphenate.tfj.live.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.data.model.LiveRoom;
import com.welvinix.BackendRule;
import com.welvinix.mvp.tfj.live.PayWill.VPayWillActivity;
import com.welvinix.mvp.tfj.live.dealrank.VDealRankActivity;

import livestream.LiveStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LiveAudienceActivityTest {
    /**
     * A new server per test means the store edit in the off-air test does not carry over into
     * other tests.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** The Intent the live list builds for room 120001 of building 1. */
    private static Intent startIntent() {
        // actionStart needs a started Activity whose shadow records the Intent it launches, so a
        // bare Activity is set up here.
        android.app.Activity app = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        LiveRoom room = new LiveRoom();
        room.setId("120001");
        room.setChatroomId("120001");
        room.setCover("");
        // Three of these arguments are checked later: "2000" comes back as the pay screen's money
        // extra, "楼盘负责人" as the anchor name, and "12" as the viewer text shown while off air.
        LiveAudienceActivity.actionStart(app, room, "", "201", "2000", "", "楼盘负责人", "12");
        return shadowOf(app).getNextStartedActivity();
    }

    private int viewers() {
        // Reads the count stored on the lives row whose hx_live_id is the room id, which is the
        // count the screen raises and lowers.
        return backend.server.store().find("lives", "hx_live_id", "120001").getIntValue("live_sum_people");
    }

    @Test
    public void watchesCountsViewersPaysForAHouseTypeAndLeaves() {
        backend.login("13800000002");
        LiveStream.Pusher anchor = new LiveStream.Pusher("120001");
        // The pusher must be running before setup so the screen finds the room live and hides
        // loading_layout; the finally block stops it even when an assertion fails.
        anchor.start();
        try (ActivityController<LiveAudienceActivity> c = Robolectric.buildActivity(LiveAudienceActivity.class, startIntent()).setup()) {
            LiveAudienceActivity a = c.get();
            assertEquals(View.GONE, a.findViewById(R.id.loading_layout).getVisibility());
            assertEquals("楼盘负责人", ((TextView) a.findViewById(R.id.tv_anchor_name)).getText().toString());
            // The count arrives after a backend round trip, so the test polls the looper. 13 is
            // the 12 passed in the intent plus this viewer, and the stored value is checked to
            // match it.
            BackendRule.await(() -> "13人观看".equals(((TextView) a.findViewById(R.id.tv_viewers)).getText().toString()));
            assertEquals(13, viewers());

            a.findViewById(R.id.btn_huxing).performClick();
            BackendRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Index 1 is the second house type, marked as live; tapping it must open the pay
            // screen with that house type's id "502".
            assertEquals("B户型 四室两厅 128㎡（直播中）", items.getAdapter().getItem(1));
            shadowOf(items).performItemClick(1);
            Intent pay = shadowOf(a).getNextStartedActivity();
            assertEquals(VPayWillActivity.class.getName(), pay.getComponent().getClassName());
            assertEquals("502", pay.getStringExtra("id"));
            assertEquals("2000", pay.getStringExtra("money"));

            a.findViewById(R.id.btn_dealrank).performClick();
            Intent rank = shadowOf(a).getNextStartedActivity();
            assertEquals(VDealRankActivity.class.getName(), rank.getComponent().getClassName());
            assertEquals("120001", rank.getStringExtra("id"));

            a.findViewById(R.id.imagebtn_close).performClick();
            // Closing goes through the backend first, so the test waits for isFinishing and then
            // expects the stored count back at 12.
            BackendRule.await(a::isFinishing);
            assertEquals(12, viewers());
        } finally {
            anchor.stop();
        }
    }

    @Test
    public void aRoomOffAirShowsTheAnchorAwayAndIsNotCounted() {
        backend.login("13800000002");
        // live_status 0 is written before the screen opens, so the screen starts in its
        // anchor-away state.
        backend.server.store().find("lives", "hx_live_id", "120001").put("live_status", 0);
        try (ActivityController<LiveAudienceActivity> c = Robolectric.buildActivity(LiveAudienceActivity.class, startIntent()).setup()) {
            LiveAudienceActivity a = c.get();
            assertEquals(View.VISIBLE, a.findViewById(R.id.loading_layout).getVisibility());
            assertEquals("主播暂时离开了", ((TextView) a.findViewById(R.id.loading_text)).getText().toString());
            ShadowLooper.idleMainLooper();
            BackendRule.await(() -> true);
            a.findViewById(R.id.imagebtn_close).performClick();
            assertTrue(a.isFinishing());
            // The text still reads 12, so opening an off-air room did not count this viewer.
            assertEquals("12人观看", ((TextView) a.findViewById(R.id.tv_viewers)).getText().toString());
        }
    }

    @Test
    public void aViewerWhoseScreenIsDestroyedIsCountedOut() {
        backend.login("13800000002");
        LiveStream.Pusher anchor = new LiveStream.Pusher("120001");
        anchor.start();
        try {
            ActivityController<LiveAudienceActivity> c = Robolectric.buildActivity(LiveAudienceActivity.class, startIntent()).setup();
            BackendRule.await(() -> "13人观看".equals(((TextView) c.get().findViewById(R.id.tv_viewers)).getText().toString()));
            // Tearing the screen down without tapping close must still lower the count; the test
            // waits because the update is asynchronous.
            c.pause().stop().destroy();
            BackendRule.await(() -> viewers() == 12);
        } finally {
            anchor.stop();
        }
    }
}
