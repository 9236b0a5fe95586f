/*
 * Robolectric tests of the leave request flow, run on OfficeTestKit's backend rule, device set-up
 * and photo helper. An applicant fills in type, dates, reason and approver and attaches a photo;
 * the head then sees the request in the records, opens it and approves or rejects it. The states
 * seen are 0 waiting, 1 approved, 2 rejected and 3 cancelled. A decided request stays decided even
 * when an older detail screen still offers the buttons.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave;

import static com.welvinix.BackendRule.await;
import static com.welvinix.Ui.row;
import static com.welvinix.Ui.tapInDialog;
import static com.welvinix.Ui.text;
import static com.welvinix.mvp.tfj.oa.OfficeTestKit.addPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.oa.OfficeTestKit;
import com.welvinix.mvp.tfj.oa.VSelectPersonActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.VAskLeaveRecordActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.detail.VAskLeaveDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VAskLeaveActivityTest extends OfficeTestKit {
    /**
     * Inserts a waiting request from user 3 to user 4. The returned object is read again after the
     * screens act, and the assertions expect it to carry the server's state changes.
     */
    private JSONObject waitingLeave() {
        JSONObject row = new JSONObject();
        row.put("user_id", 3);
        row.put("toid", 4);
        row.put("type", 2);
        row.put("content", "回老家");
        row.put("start", "2026-12-20");
        row.put("end", "2026-12-22");
        row.put("img", "");
        row.put("state", 0);
        row.put("create_time", "2026-12-01 09:00:00");
        return backend.server.store().insert("leave", row);
    }

    /**
     * Runs the click's queued main-looper work, so the dialog or started activity exists before
     * the next step.
     */
    private void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void staffAppliesToTheirHeadWhoApproves() {
        backend.login("13800000003");
        int before = backend.server.store().all("leave").size();
        try (ActivityController<VAskLeaveActivity> c = Robolectric.buildActivity(VAskLeaveActivity.class).setup()) {
            VAskLeaveActivity ask = c.get();
            // Each picker is confirmed with its default choice: the type becomes 事假, stored as
            // type 1, and both dates become today.
            tap(ask, R.id.rl_pick_type);
            tapInDialog("确定");
            tap(ask, R.id.rl_pick_start);
            tapInDialog("确定");
            tap(ask, R.id.rl_pick_end);
            tapInDialog("确定");
            ((EditText) ask.findViewById(R.id.edt_content)).setText("家中有事");
            assertEquals("事假", text(ask.findViewById(android.R.id.content), R.id.txt_type));

            tap(ask, R.id.rl_pick_per);
            ShadowActivity.IntentForResult pick = shadowOf(ask).getNextStartedActivityForResult();
            assertEquals(VSelectPersonActivity.class.getName(), pick.intent.getComponent().getClassName());
            try (ActivityController<VSelectPersonActivity> p = Robolectric.buildActivity(VSelectPersonActivity.class, pick.intent).setup()) {
                RecyclerView people = p.get().findViewById(R.id.recycle_content);
                // For user 3 the approver list has exactly one person, the head user 4.
                await(() -> people.getAdapter().getItemCount() == 1);
                assertEquals("楼盘负责人", text(row(people, 0), R.id.txt_name));
                row(people, 0).findViewById(R.id.rl_out).performClick();
                // Robolectric does not pass results between separately built activities, so the
                // picker's result code and intent are handed to the asking screen by hand.
                shadowOf(ask).receiveResult(pick.intent, shadowOf(p.get()).getResultCode(), shadowOf(p.get()).getResultIntent());
            }
            assertEquals("楼盘负责人", text(ask.findViewById(android.R.id.content), R.id.txt_per));
            addPhoto(ask.findViewById(R.id.recyclewView_mendian));

            tap(ask, R.id.btn_submit);
            await(ask::isFinishing);
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        }
        // The new request is appended, so it sits at the index equal to the count taken before
        // submitting.
        JSONObject leave = backend.server.store().all("leave").get(before);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(3, leave.getIntValue("user_id"));
        assertEquals(4, leave.getIntValue("toid"));
        assertEquals(1, leave.getIntValue("type"));
        assertEquals("家中有事", leave.getString("content"));
        assertEquals(today, leave.getString("start"));
        assertEquals(today, leave.getString("end"));
        // The photo is stored as a link under the server's uploads path.
        assertTrue(leave.getString("img").startsWith(backend.server.baseUrl() + "uploads/"));
        assertEquals(0, leave.getIntValue("state"));

        // Logs in as head user 4, who sees the request but not its cancel button.
        backend.login("13800000004");
        try (ActivityController<VAskLeaveRecordActivity> c = Robolectric.buildActivity(VAskLeaveRecordActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycle_content);
            await(() -> list.getAdapter().getItemCount() == 1);
            assertEquals("待审批", text(row(list, 0), R.id.btn_status));
            assertEquals(View.GONE, row(list, 0).findViewById(R.id.btn_back).getVisibility());
            row(list, 0).findViewById(R.id.ll_out).performClick();
            ShadowActivity.IntentForResult open = shadowOf(c.get()).getNextStartedActivityForResult();
            // The record row opens the detail screen with the request's id as the "id" extra.
            assertEquals(leave.getIntValue("id"), open.intent.getIntExtra("id", 0));

            try (ActivityController<VAskLeaveDetailActivity> d = Robolectric.buildActivity(VAskLeaveDetailActivity.class, open.intent).setup()) {
                View page = d.get().findViewById(android.R.id.content);
                // The fields stay empty until the detail loads, so the test waits for the name.
                await(() -> !text(page, R.id.txt_name).isEmpty());
                assertEquals("申请人：置业顾问", text(page, R.id.txt_name));
                assertEquals("请假事由：家中有事", text(page, R.id.txt_content));
                tap(d.get(), R.id.btn_agree);
                await(() -> "已通过".equals(text(page, R.id.btn_status)));
                // Approval sets state 1, hides the agree button and gives the screen RESULT_OK.
                assertEquals(1, leave.getIntValue("state"));
                assertEquals(View.GONE, page.findViewById(R.id.btn_agree).getVisibility());
                assertEquals(Activity.RESULT_OK, shadowOf(d.get()).getResultCode());
            }
        }
    }

    @Test
    public void staffCancelsAWaitingRequestFromTheirRecords() {
        JSONObject leave = waitingLeave();
        backend.login("13800000003");
        try (ActivityController<VAskLeaveActivity> c = Robolectric.buildActivity(VAskLeaveActivity.class).setup()) {
            // The record button opens the applicant's own records.
            tap(c.get(), R.id.btn_record);
            Intent records = shadowOf(c.get()).getNextStartedActivity();
            try (ActivityController<VAskLeaveRecordActivity> r = Robolectric.buildActivity(VAskLeaveRecordActivity.class, records).setup()) {
                RecyclerView list = r.get().findViewById(R.id.recycle_content);
                await(() -> list.getAdapter().getItemCount() == 1);
                // A waiting request shows the cancel button to its applicant; cancelling drops the
                // row, shows "已撤销" and sets state 3.
                View cancel = row(list, 0).findViewById(R.id.btn_back);
                assertEquals(View.VISIBLE, cancel.getVisibility());
                cancel.performClick();
                await(() -> list.getAdapter().getItemCount() == 0);
                assertEquals("已撤销", ShadowToast.getTextOfLatestToast());
                assertEquals(3, leave.getIntValue("state"));
            }
        }
    }

    @Test
    public void aDecidedRequestCannotBeDecidedAgain() {
        JSONObject leave = waitingLeave();
        backend.login("13800000004");
        // The explicit class name makes this a component intent for the detail screen.
        Intent open = new Intent().putExtra("id", leave.getIntValue("id"));
        open.setClassName("com.hyphenate.tfj", VAskLeaveDetailActivity.class.getName());
        // Both screens load the same waiting request, so each one shows its decision buttons.
        try (ActivityController<VAskLeaveDetailActivity> stale = Robolectric.buildActivity(VAskLeaveDetailActivity.class, open).setup();
             ActivityController<VAskLeaveDetailActivity> d = Robolectric.buildActivity(VAskLeaveDetailActivity.class, open).setup()) {
            View page = d.get().findViewById(android.R.id.content);
            await(() -> page.findViewById(R.id.btn_reject).getVisibility() == View.VISIBLE
                    && stale.get().findViewById(R.id.btn_agree).getVisibility() == View.VISIBLE);
            tap(d.get(), R.id.btn_reject);
            await(() -> "已拒绝".equals(text(page, R.id.btn_status)));
            assertEquals(2, leave.getIntValue("state"));

            tap(stale.get(), R.id.btn_agree);
            // The late approve call ends once its dialog closes; the state stays 2 (rejected) and
            // the stale screen's result stays RESULT_CANCELED.
            await(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(2, leave.getIntValue("state"));
            assertEquals(Activity.RESULT_CANCELED, shadowOf(stale.get()).getResultCode());
        }
    }
}
