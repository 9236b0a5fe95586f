/*
 * Covers daily work summaries. Staff write one through the add screen and it is stored in work_log
 * addressed to their head; a head replies inline, and the staff member's list then shows the
 * reply. One list screen serves both roles and is switched by the authType extra. The staff path
 * starts it with mine(1), and the head path uses the intent recorded from the head's staff list.
 * The add screen's result is handed back with receiveResult, after which the list shows the new
 * entry.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.summary;

import static com.welvinix.BackendRule.await;
import static com.welvinix.Ui.row;
import static com.welvinix.Ui.text;
import static com.welvinix.mvp.tfj.oa.OfficeTestKit.addPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.oa.OfficeTestKit;
import com.welvinix.mvp.tfj.oa.agentorconsultant.summary.add.VAddSummaryActivity;
import com.welvinix.mvp.tfj.oa.head.summary.VSummaryCheckOtherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VSummaryListActivityTest extends OfficeTestKit {
    /** As the work menu starts it for staff: "authType" is the user type. */
    private static Intent mine(int type) {
        // The class name is set against the app package so Robolectric can build the activity from
        // a hand-made intent.
        Intent intent = new Intent().putExtra("authType", type);
        intent.setClassName("com.hyphenate.tfj", VSummaryListActivity.class.getName());
        return intent;
    }

    @Test
    public void staffWritesADailySummaryThatGoesToTheirHead() {
        backend.login("13800000003");
        int before = backend.server.store().all("work_log").size();
        try (ActivityController<VSummaryListActivity> c = Robolectric.buildActivity(VSummaryListActivity.class, mine(1)).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycle_content);
            // The seeded summary for user 3 is listed along with its comment.
            await(() -> list.getAdapter().getItemCount() == 1);
            assertEquals("评论内容:继续保持", text(row(list, 0), R.id.txt_comment));
            c.get().findViewById(R.id.imagebtn_add).performClick();
            ShadowActivity.IntentForResult add = shadowOf(c.get()).getNextStartedActivityForResult();
            // The add screen must be started for result with request code 222.
            assertEquals(222, add.requestCode);

            try (ActivityController<VAddSummaryActivity> a = Robolectric.buildActivity(VAddSummaryActivity.class, add.intent).setup()) {
                a.get().findViewById(R.id.btn_submit).performClick();
                // An empty submit is refused with a toast and the screen stays open.
                assertEquals("请先填写信息", ShadowToast.getTextOfLatestToast());
                ((EditText) a.get().findViewById(R.id.edt_info)).setText("今日带看两组客户");
                addPhoto(a.get().findViewById(R.id.recyclewView_mendian));
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                a.get().findViewById(R.id.btn_submit).performClick();
                // The add screen finishes after the server stores the summary, and it reports
                // RESULT_OK.
                await(a.get()::isFinishing);
                assertEquals(Activity.RESULT_OK, shadowOf(a.get()).getResultCode());
            }
            JSONObject log = backend.server.store().all("work_log").get(before);
            assertEquals(3, log.getIntValue("user_id"));
            // to_id 4 is user 3's head, the account that logs in as the reviewer in the next test.
            // type 1 matches the authType the list was opened with.
            assertEquals(4, log.getIntValue("to_id"));
            assertEquals(1, log.getIntValue("type"));
            assertTrue(log.getString("imgs").startsWith(backend.server.baseUrl() + "uploads/"));

            // Hands RESULT_OK back to the list, which then shows two entries.
            shadowOf(c.get()).receiveResult(add.intent, Activity.RESULT_OK, null);
            await(() -> list.getAdapter().getItemCount() == 2);
            // The new summary is listed first, with the head's name as receiver.
            assertEquals("内容：今日带看两组客户", text(row(list, 0), R.id.txt_content));
            assertEquals("接收人：楼盘负责人", text(row(list, 0), R.id.txt_receiver));
        }
    }

    @Test
    public void headRepliesOnceAndStaffSeesTheReply() {
        // Seeds a summary from user 3 to head 4 with an empty comment. The await further down
        // reads this same object, so the store must keep the inserted JSONObject and write the
        // reply into it.
        JSONObject log = new JSONObject();
        log.put("user_id", 3);
        log.put("to_id", 4);
        log.put("type", 1);
        log.put("content", "整理客户资料");
        log.put("imgs", "");
        log.put("comment", "");
        log.put("create_time", "2026-12-01 18:00:00");
        backend.server.store().insert("work_log", log);

        backend.login("13800000004");
        try (ActivityController<VSummaryCheckOtherActivity> c = Robolectric.buildActivity(VSummaryCheckOtherActivity.class).setup()) {
            RecyclerView staff = c.get().findViewById(R.id.recycle_content);
            await(() -> staff.getAdapter().getItemCount() == 1);
            row(staff, 0).findViewById(R.id.rl_out).performClick();
            Intent open = shadowOf(c.get()).getNextStartedActivity();
            // The head's staff list opens the summary list with authType 2 and the staff member's
            // id as a string.
            assertEquals(2, open.getIntExtra("authType", 0));
            assertEquals("3", open.getStringExtra("userId"));

            try (ActivityController<VSummaryListActivity> s = Robolectric.buildActivity(VSummaryListActivity.class, open).setup()) {
                RecyclerView list = s.get().findViewById(R.id.recycle_content);
                await(() -> list.getAdapter().getItemCount() == 2);
                // The add button is hidden in a head's view of another user's summaries.
                assertEquals(View.GONE, s.get().findViewById(R.id.imagebtn_add).getVisibility());
                // The older seeded entry already has a comment, so its reply box is hidden. The
                // new one, with an empty comment, shows its box.
                assertEquals(View.GONE, row(list, 1).findViewById(R.id.ll_reply).getVisibility());
                View reply = row(list, 0).findViewById(R.id.ll_reply);
                assertEquals(View.VISIBLE, reply.getVisibility());
                EditText box = row(list, 0).findViewById(R.id.edt_content);
                box.setText("资料请周五前交");
                // The send action on the keyboard submits the reply; there is no button to tap.
                box.onEditorAction(EditorInfo.IME_ACTION_SEND);
                await(() -> "资料请周五前交".equals(log.getString("comment")));
                // Once the reply is stored, that entry's reply box is hidden, so only one reply
                // can be given.
                await(() -> row(list, 0).findViewById(R.id.ll_reply).getVisibility() == View.GONE);
                assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
            }
        }

        backend.login("13800000003");
        try (ActivityController<VSummaryListActivity> c = Robolectric.buildActivity(VSummaryListActivity.class, mine(1)).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycle_content);
            await(() -> list.getAdapter().getItemCount() == 2);
            // The staff member's list shows the head's reply as the comment of the newest entry.
            assertEquals("评论内容:资料请周五前交", text(row(list, 0), R.id.txt_comment));
        }
    }
}
