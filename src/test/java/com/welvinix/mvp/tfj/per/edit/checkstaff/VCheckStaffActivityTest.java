/*
 * Checks the staff statistics screen. An agent first files one report through the form, and a deal
 * of 170 is attached to report 502. Account 13800000006 then opens the screen with type 4, and the
 * test switches staff in the client list and the time range in the condition list. Each switch
 * reloads the report, viewing, deal and attendance figures. A chuqing tap opens the attendance
 * record of the chosen staff member. Last, the lead opens type 2 and sees adviser staff.
 */
package com.welvinix.mvp.tfj.per.edit.checkstaff;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.edit.EditFixtures;
import com.welvinix.mvp.tfj.per.edit.baobei.add.VAddBaoBeiActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.checkrecord.VCheckRecordActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VCheckStaffActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Runs leftover main-thread tasks and clears the galleryfinal.dir system property, so neither
     * carries into the next test.
     */
    @After
    public void drain() {
        ShadowLooper.idleMainLooper();
        System.clearProperty("galleryfinal.dir");
    }

    /**
     * Adds one attendance row for a user with clock 1 and the given type and timestamp text. The
     * test's rows count as chuqing with type 1 and as waiqing with type 2.
     */
    private void clock(int user, String time, int type) {
        JSONObject row = new JSONObject();
        row.put("user_id", user);
        row.put("type", type);
        row.put("clock", 1);
        row.put("create_time", time);
        backend.server.store().insert("attendance", row);
    }

    /** Taps row i of a condition list. */
    private static void pick(Activity a, int list, int i) {
        Ui.row((RecyclerView) a.findViewById(list), i).findViewById(R.id.rl_out).performClick();
    }

    /**
     * The type extra decides which staff group the screen lists, for example 4 for agency staff
     * and 2 for 置业顾问.
     */
    private static ActivityController<VCheckStaffActivity> open(int type) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VCheckStaffActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(VCheckStaffActivity.class, start).setup();
    }

    @Test
    public void figuresOfTheFirstStaffThenOfAnotherAndOfToday() throws Exception {
        backend.login("13800000005");
        Intent add = new Intent().putExtra("premiseid", "101").putExtra("name", "示例花园");
        try (ActivityController<VAddBaoBeiActivity> c = Robolectric.buildActivity(VAddBaoBeiActivity.class, add).setup()) {
            ((EditText) c.get().findViewById(R.id.edt_client_name)).setText("周九");
            ((EditText) c.get().findViewById(R.id.edt_client_phone)).setText("13944440009");
            c.get().findViewById(R.id.btn_submit).performClick();
            await(() -> c.get().isFinishing());
        }
        // Ui.photos with "proof.png" comes just before the deal is attached to report 502 with
        // amount 170.
        Ui.photos("proof.png");
        EditFixtures.dealForReport502(backend, "170");

        backend.login("13800000006");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // User 42 gets a type 1 row stamped today and a type 2 row on another day, which the later
        // today filter tells apart.
        clock(41, "2026-11-02 08:55:00", 1);
        clock(42, today + " 09:20:00", 1);
        clock(42, "2026-11-04 10:00:00", 2);
        try (ActivityController<VCheckStaffActivity> c = open(4)) {
            VCheckStaffActivity a = c.get();
            await(() -> "1".equals(Ui.text(a, R.id.tv_chuqing)));
            assertEquals("中介公司", Ui.text(a, R.id.tv_name));
            assertEquals("门店店长", ((Button) a.findViewById(R.id.btn_client)).getText().toString());
            assertEquals(View.VISIBLE, a.findViewById(R.id.rl_yongjin).getVisibility());
            assertEquals("0", Ui.text(a, R.id.tv_baobei));
            assertEquals("0", Ui.text(a, R.id.tv_absent));

            // Agent 5, on the agency's staff rows: the seed's three reports (two viewed) and deal of 150, and the app's.
            a.findViewById(R.id.btn_client).performClick();
            // Client row 3 is agent 5, whose report count becomes 4: the seed's three plus the one
            // filed above.
            pick(a, R.id.recyclerView_client, 3);
            await(() -> "4".equals(Ui.text(a, R.id.tv_baobei)));
            assertEquals("2", Ui.text(a, R.id.tv_daikan));
            // 320.00 is the seeded deal of 150 plus the 170 attached above.
            assertEquals("320.00", Ui.text(a, R.id.tv_deal));

            // Each list tap comes after idling, so the previous reload and the closing panel have
            // settled.
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_client).performClick();
            assertEquals(View.VISIBLE, a.findViewById(R.id.ll_client).getVisibility());
            // Client row 1 has no reports but one chuqing, one waiqing and one absence.
            pick(a, R.id.recyclerView_client, 1);
            await(() -> "0".equals(Ui.text(a, R.id.tv_baobei)));
            assertEquals(View.GONE, a.findViewById(R.id.ll_condition).getVisibility());
            assertEquals("1", Ui.text(a, R.id.tv_chuqing));
            assertEquals("1", Ui.text(a, R.id.tv_waiqing));
            assertEquals("1", Ui.text(a, R.id.tv_absent));

            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_condition).performClick();
            // Time row 1 is 今日, which keeps user 42's today clock and drops the other day's
            // waiqing row.
            pick(a, R.id.recyclerView_time, 1);
            await(() -> "0".equals(Ui.text(a, R.id.tv_waiqing)));
            assertEquals("今日", ((Button) a.findViewById(R.id.btn_condition)).getText().toString());
            assertEquals("1", Ui.text(a, R.id.tv_chuqing));
            assertEquals("1", Ui.text(a, R.id.tv_absent));

            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.rl_chuqing).performClick();
            Intent record = shadowOf(a).getNextStartedActivity();
            assertEquals(VCheckRecordActivity.class.getName(), record.getComponent().getClassName());
            // The record opens for id 42, which shows that client row 1 is user 42.
            assertEquals("42", record.getStringExtra("id"));
        }

        backend.login("13800000004");
        try (ActivityController<VCheckStaffActivity> c = open(2)) {
            // The lead's type 2 view shows two chuqing for its own staff, under the 置业顾问 heading.
            await(() -> "2".equals(Ui.text(c.get(), R.id.tv_chuqing)));
            assertEquals("置业顾问", ((Button) c.get().findViewById(R.id.btn_client)).getText().toString());
        }
    }
}
