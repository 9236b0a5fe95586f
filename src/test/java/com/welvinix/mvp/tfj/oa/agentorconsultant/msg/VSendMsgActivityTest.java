/*
 * Covers the reminder screen. A head picks a date, a time and a recipient, writes text, adds a
 * photo and submits; the test then checks the stored work_tip row and the recipient's reminder
 * list. The recipient picker is started for result, so the test builds VSelectPersonActivity from
 * the recorded intent and passes its result code and data back to the sending activity. A second
 * test checks the photo grid after one photo is deleted and another is taken.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.msg;

import static com.welvinix.BackendRule.await;
import static com.welvinix.Ui.row;
import static com.welvinix.Ui.tapInDialog;
import static com.welvinix.Ui.text;
import static com.welvinix.mvp.tfj.oa.OfficeTestKit.addPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.oa.OfficeTestKit;
import com.welvinix.mvp.tfj.oa.VSelectPersonActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.msg.list.VMsgRemindListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VSendMsgActivityTest extends OfficeTestKit {
    @Test
    public void headSendsAReminderThatTheStaffMemberSees() {
        // Seed user 6 sends, and the stored tip must carry that id as user_id.
        backend.login("13800000006");
        // Counted before the send, so the new tip is found at index before.
        int before = backend.server.store().all("work_tip").size();
        try (ActivityController<VSendMsgActivity> c = Robolectric.buildActivity(VSendMsgActivity.class).setup()) {
            VSendMsgActivity send = c.get();
            send.findViewById(R.id.rl_pick_date).performClick();
            // Each picker dialog is confirmed at its preset value. The looper is then idled so the
            // chosen value reaches the screen before the next tap.
            tapInDialog("确定");
            ShadowLooper.idleMainLooper();
            send.findViewById(R.id.rl_pick_time).performClick();
            tapInDialog("确定");
            ShadowLooper.idleMainLooper();
            send.findViewById(R.id.rl_pick_per).performClick();
            // The recipient picker was started for result, so its intent is taken from the
            // recorded ones.
            ShadowActivity.IntentForResult pick = shadowOf(send).getNextStartedActivityForResult();
            try (ActivityController<VSelectPersonActivity> p = Robolectric.buildActivity(VSelectPersonActivity.class, pick.intent).setup()) {
                RecyclerView people = p.get().findViewById(R.id.recycle_content);
                // Exactly one candidate is offered to this sender.
                await(() -> people.getAdapter().getItemCount() == 1);
                assertEquals("经纪人", text(row(people, 0), R.id.txt_name));
                row(people, 0).findViewById(R.id.rl_out).performClick();
                // Passes the picker's result back. Without this call the sending screen would have
                // no recipient.
                shadowOf(send).receiveResult(pick.intent, shadowOf(p.get()).getResultCode(), shadowOf(p.get()).getResultIntent());
            }
            ((EditText) send.findViewById(R.id.edt_content)).setText("下午三点带看");
            addPhoto(send.findViewById(R.id.recyclewView_mendian));
            // One second of looper time passes before the submit tap, as before the other submits
            // in these tests.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            send.findViewById(R.id.btn_submit).performClick();
            await(send::isFinishing);
        }
        JSONObject tip = backend.server.store().all("work_tip").get(before);
        assertEquals(6, tip.getIntValue("user_id"));
        // toid 5 is the picked staff member, who logs in next to read the reminder.
        assertEquals(5, tip.getIntValue("toid"));
        assertEquals("下午三点带看", tip.getString("content"));
        assertTrue(tip.getString("imgs").startsWith(backend.server.baseUrl() + "uploads/"));

        backend.login("13800000005");
        try (ActivityController<VMsgRemindListActivity> c = Robolectric.buildActivity(VMsgRemindListActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycle_content);
            // Two reminders: the new one first, then one that was already seeded.
            await(() -> list.getAdapter().getItemCount() == 2);
            assertEquals("内容：下午三点带看", text(row(list, 0), R.id.txt_content));
            // The time line is built from the stored day and time fields, joined by a space.
            assertEquals("时间：" + tip.getString("day") + " " + tip.getString("time"), text(row(list, 0), R.id.txt_time));
            assertEquals("内容：上午十点门店例会", text(row(list, 1), R.id.txt_content));
        }
    }

    @Test
    public void aDeletedPhotoStaysOutWhenAnotherIsTaken() {
        // No login: the test only uses the local photo grid.
        try (ActivityController<VSendMsgActivity> c = Robolectric.buildActivity(VSendMsgActivity.class).setup()) {
            RecyclerView photos = c.get().findViewById(R.id.recyclewView_mendian);
            // Row 0 is the add tile. Tapping it opens a chooser, and "拍照" takes a photo.
            row(photos, 0).findViewById(R.id.imageView_item).performClick();
            tapInDialog("拍照");
            // Two rows means one photo plus the add tile.
            await(() -> Ui.rows(photos).size() == 2);
            row(photos, 0).findViewById(R.id.imageView_delete).performClick();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            row(photos, 0).findViewById(R.id.imageView_item).performClick();
            tapInDialog("拍照");
            // Waits for more than one row rather than exactly two. If the deleted photo came back,
            // the grid would reach three rows and the next assertion would fail instead of the
            // wait hanging.
            await(() -> Ui.rows(photos).size() > 1);
            // One photo and the add tile: the deleted one is not taken again.
            assertEquals(2, Ui.rows(photos).size());
        }
    }
}
