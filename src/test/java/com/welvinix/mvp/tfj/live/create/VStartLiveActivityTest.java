/*
 * Robolectric tests of the start-live screen, run against the backend that BackendRule provides.
 * Each test logs in a seeded user, drives the form and then reads the backend's store and the
 * intents the activity started. Before each test an album photo named cover.png is made available.
 * After each test the galleryfinal.dir property is cleared and the main looper is drained, so no
 * queued work spills into the next test. The helpers below share one pattern: each tap or wait
 * also moves the main-looper clock forward, so work the screen posts with a delay still runs.
 */
package com.welvinix.mvp.tfj.live.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.data.model.LiveRoom;
import com.hyphenate.tfj.live.ui.live.LiveAnchorActivity;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.center.bonus.charge.VChargeActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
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
public class VStartLiveActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void photos() throws Exception {
        Ui.photos("cover.png");
    }

    @After
    public void drain() {
        System.clearProperty("galleryfinal.dir");
        // Runs whatever the test left queued on the main looper before the next test starts.
        ShadowLooper.idleMainLooper();
    }

    private static void click(View v) {
        v.performClick();
        // Runs every main-looper task due within the next 1100 ms, so work the click posted with a
        // delay up to that long has finished before the caller's next step.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    }

    private static Button button(View root, String text) {
        // Depth-first search by exact button text. The root is checked first, then each child in
        // order, and the first match wins; it returns null when no button in the tree has that
        // text.
        if (root instanceof Button && text.equals(((Button) root).getText().toString())) return (Button) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = button(((ViewGroup) root).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    /** Like BackendRule.await, with the clock moving on (the loading dialog's animation runs). */
    private static void awaitTicking(java.util.function.BooleanSupplier condition) {
        BackendRule.await(() -> {
            // Each poll first advances the clock by 100 ms, so timed callbacks that a plain wait
            // would never reach still get to fire.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** The last screen the activity started (the permission requests aside). */
    private static Intent started(VStartLiveActivity a) {
        Intent last = null;
        // Drains the whole queue of started intents and keeps the last one that names a component;
        // implicit intents such as permission requests are skipped. Because the queue is consumed,
        // a second call returns null unless something new was started.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) if (i.getComponent() != null) last = i;
        return last;
    }

    /** Picks the cover from the album, names the room, accepts the terms and taps start. */
    private void fillAndStart(VStartLiveActivity a) {
        click(a.findViewById(R.id.image_add));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(button(sheet.getWindow().getDecorView(), "从相册选择"));
        // The cover upload is done only once its success toast shows, and the backend then holds
        // exactly one file record.
        awaitTicking(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.server.store().all("files").size());
        ((EditText) a.findViewById(R.id.editText_title)).setText("阳光花园周末直播");
        // The right-hand money option; the first test traces it to a room money of 5000.
        click(a.findViewById(R.id.btn_money_right));
        click(a.findViewById(R.id.ll_agreement));
        click(a.findViewById(R.id.btn_start));
    }

    @Test
    public void paysTheIntentionMoneyFromTheBalanceThenStartsTheRoom() {
        JSONObject me = backend.login("13800000004");
        // Gives user 4 a balance of 6000.00, so paying the 5000 deposit leaves 1000.00, which is
        // the value awaited below.
        backend.server.store().byId("users", 4).put("money", "6000.00");
        try (ActivityController<VStartLiveActivity> c = Robolectric.buildActivity(VStartLiveActivity.class).setup()) {
            VStartLiveActivity a = c.get();
            fillAndStart(a);
            // Waits until the payment question is an AlertDialog that is actually showing.
            awaitTicking(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            BackendRule.await(() -> "1000.00".equals(backend.server.store().byId("users", 4).getString("money")));
            BackendRule.await(() -> "余额支付成功".equals(ShadowToast.getTextOfLatestToast()));

            // The second tap on start, made after payment, is the one that creates the room and
            // leaves the screen.
            click(a.findViewById(R.id.btn_start));
            BackendRule.await(a::isFinishing);
            List<JSONObject> mine = backend.server.store().findAll("lives", "title", "阳光花园周末直播");
            assertEquals(1, mine.size());
            JSONObject live = mine.get(0);
            assertEquals("5000", live.getString("money"));
            assertEquals("1", live.getString("is_record"));
            assertTrue(live.getString("img").contains("cover.png"));
            Intent next = started(a);
            assertEquals(LiveAnchorActivity.class.getName(), next.getComponent().getClassName());
            LiveRoom room = (LiveRoom) next.getSerializableExtra("liveroom");
            assertEquals(live.getString("hx_live_id"), room.getId());
            assertEquals(me.getString("hx_username"), room.getOwner());
            assertEquals(live.getString("pid"), next.getStringExtra("pid"));
        }
    }

    @Test
    public void aShortBalanceLeadsToTopUpAndNoRoom() {
        // User 6 keeps the seeded balance of 500.00, which is short of the deposit; the assertions
        // below show it unchanged.
        backend.login("13800000006");
        try (ActivityController<VStartLiveActivity> c = Robolectric.buildActivity(VStartLiveActivity.class).setup()) {
            VStartLiveActivity a = c.get();
            fillAndStart(a);
            awaitTicking(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            // Confirms the payment question, which should lead to the "余额不足" toast and the top-up
            // screen.
            Ui.confirmDialog();
            BackendRule.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(VChargeActivity.class.getName(), started(a).getComponent().getClassName());
            assertEquals("500.00", backend.server.store().byId("users", 6).getString("money"));
            assertTrue(backend.server.store().findAll("lives", "title", "阳光花园周末直播").isEmpty());
        }
    }

    @Test
    public void startRefusesWithoutTheTermsAccepted() {
        backend.login("13800000004");
        try (ActivityController<VStartLiveActivity> c = Robolectric.buildActivity(VStartLiveActivity.class).setup()) {
            VStartLiveActivity a = c.get();
            ((EditText) a.findViewById(R.id.editText_title)).setText("阳光花园周末直播");
            // No cover is picked and the terms are left unaccepted, so the start tap is refused
            // before anything reaches the backend.
            click(a.findViewById(R.id.btn_start));
            assertEquals("请勾选同意直播服务条款", ShadowToast.getTextOfLatestToast());
            // The store still holds only its three seeded rooms, so no room was created.
            assertEquals(3, backend.server.store().all("lives").size());
        }
    }
}
