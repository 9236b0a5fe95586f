/*
 * Seeds three attendance rows for user 3 dated today, then checks the record screen's grouped day
 * counts and the drill-down to a field check-in's detail, first as the user and then as a head
 * viewing staff. Rows go straight into the backend store, so their ids, addresses and image URLs
 * are known to the assertions. Group rows are compared as name plus count. Navigation is checked
 * through the intents Robolectric records, and the test relaunches each recorded intent itself,
 * because nothing starts the activities on its own.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check.checkrecord;

import static com.welvinix.BackendRule.await;
import static com.welvinix.Ui.row;
import static com.welvinix.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.detail.VOutCheckDetailActivity;
import com.welvinix.mvp.tfj.oa.head.check.VCheckOtherRecordActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VCheckRecordActivityTest {
    /**
     * Gives each test the backend server with its store, and login as a seed user by mobile
     * number.
     */
    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * Store id of the seeded field check-in; the detail intent must carry it as a string extra.
     */
    private int fieldId;

    /** This month for user 3: a late clock-in, an early clock-out and a field check-in. */
    @Before
    public void records() {
        // Dates use today, so the rows fall in the period the screen loads when no extras are
        // given.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        clock(1, 1, today + " 09:12:00", "");
        clock(1, 2, today + " 17:40:00", "");
        fieldId = clock(2, 0, today + " 14:00:00", backend.server.baseUrl() + "uploads/1/a.png").getIntValue("id");
    }

    /**
     * Builds one attendance row for user 3 and inserts it. type 2 gets the field address, worktype
     * 3 and a remark. Every other type gets the office address, worktype 0 and an empty remark.
     * The row returned is the stored one, and its id comes from the store.
     */
    private JSONObject clock(int type, int clock, String time, String imgs) {
        JSONObject row = new JSONObject();
        row.put("user_id", 3);
        row.put("type", type);
        row.put("clock", clock);
        row.put("address", type == 2 ? "示例市示例区示例路8号" : "示例市示例区示例路1号");
        row.put("worktype", type == 2 ? 3 : 0);
        row.put("content", type == 2 ? "外出拜访客户" : "");
        row.put("imgs", imgs);
        row.put("create_time", time);
        return backend.server.store().insert("attendance", row);
    }

    /**
     * Joins the name and count text of a group row with a space, for example "迟到 1天".
     */
    private static String group(RecyclerView groups, int position) {
        View row = row(groups, position);
        return text(row, R.id.txt_name) + " " + text(row, R.id.txt_count);
    }

    @Test
    public void myMonthShowsGroupsAndOpensAFieldCheckIn() {
        backend.login("13800000003");
        try (ActivityController<VCheckRecordActivity> c = Robolectric.buildActivity(VCheckRecordActivity.class).setup()) {
            RecyclerView groups = c.get().findViewById(R.id.recycle_content);
            // Five groups from three rows. The 09:12 clock-in counts both as a clock-in and as
            // late, and the 17:40 clock-out both as a clock-out and as early.
            await(() -> groups.getAdapter().getItemCount() == 5);
            assertEquals("上班打卡 1天", group(groups, 0));
            assertEquals("下班打卡 1天", group(groups, 1));
            assertEquals("迟到 1天", group(groups, 2));
            assertEquals("早退 1天", group(groups, 3));
            assertEquals("外勤打卡 1天", group(groups, 4));

            // Tapping the field group's header expands its nested list of days.
            row(groups, 4).findViewById(R.id.rl_out).performClick();
            RecyclerView items = row(groups, 4).findViewById(R.id.recyclew_item);
            assertEquals(View.VISIBLE, row(groups, 4).findViewById(R.id.ll_item).getVisibility());
            // The tap on a nested row is recorded as a started intent rather than opening a
            // screen.
            row(items, 0).findViewById(R.id.rl_out).performClick();
            Intent detail = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(VOutCheckDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("" + fieldId, detail.getStringExtra("id"));

            // Opens the detail with the recorded intent, so it loads by the same id extra.
            try (ActivityController<VOutCheckDetailActivity> d = Robolectric.buildActivity(VOutCheckDetailActivity.class, detail).setup()) {
                // tv_type stays empty until the detail request returns, so a non-empty value means
                // the page is filled.
                await(() -> !text(d.get().findViewById(android.R.id.content), R.id.tv_type).isEmpty());
                View page = d.get().findViewById(android.R.id.content);
                // The seeded worktype 3 is shown as "外出".
                assertEquals("外出", text(page, R.id.tv_type));
                assertEquals("外出拜访客户", text(page, R.id.tv_beizhu));
                assertEquals("示例市示例区示例路8号", text(page, R.id.tv_location));
                // One image tile for the single URL in imgs.
                assertEquals(1, ((RecyclerView) page.findViewById(R.id.recycle_content)).getAdapter().getItemCount());
            }
        }
    }

    @Test
    public void headOpensOwnStaffRecordsOnly() {
        // Logs in as the head of user 3; the staff list should hold only that one member.
        backend.login("13800000004");
        try (ActivityController<VCheckOtherRecordActivity> c = Robolectric.buildActivity(VCheckOtherRecordActivity.class).setup()) {
            RecyclerView staff = c.get().findViewById(R.id.recycle_content);
            await(() -> staff.getAdapter().getItemCount() == 1);
            assertEquals("置业顾问", text(row(staff, 0), R.id.txt_name));
            row(staff, 0).findViewById(R.id.rl_out).performClick();
            Intent records = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(VCheckRecordActivity.class.getName(), records.getComponent().getClassName());
            // The staff member's user id is passed as a string extra named id.
            assertEquals("3", records.getStringExtra("id"));

            try (ActivityController<VCheckRecordActivity> r = Robolectric.buildActivity(VCheckRecordActivity.class, records).setup()) {
                RecyclerView groups = r.get().findViewById(R.id.recycle_content);
                await(() -> groups.getAdapter().getItemCount() == 5);
                assertEquals("迟到 1天", group(groups, 2));
            }
        }
        // User 5 belongs to another head: the list stays empty.
        Intent other = new Intent().putExtra("id", "5");
        // A hand-built intent needs a component; the class name is set against the app package.
        other.setClassName("com.hyphenate.tfj", VCheckRecordActivity.class.getName());
        try (ActivityController<VCheckRecordActivity> r = Robolectric.buildActivity(VCheckRecordActivity.class, other).setup()) {
            // Waits until the latest dialog is no longer showing, so the count below is read after
            // the request has ended.
            await(() -> !ShadowDialog.getLatestDialog().isShowing());
            RecyclerView groups = r.get().findViewById(R.id.recycle_content);
            assertEquals(0, groups.getAdapter().getItemCount());
        }
    }
}
