/*
 * Starts the latest-openings list with the same title and type 4 extras the home link passes, then
 * checks its size and first row against figures computed from the store. The loop counts city-1
 * houses with a non-empty open_time and keeps the id of the greatest one by string comparison. The
 * list shows at most 20 rows, so the expected count is the smaller of 20 and that count. Tapping
 * row 0 must open the detail screen for that latest house.
 */
package com.welvinix.mvp.tfj.home.type;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.detail.VDetailActivity;
import com.welvinix.utils.AuthPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VHomeLatestActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static int count(VHomeLatestActivity a) {
        return Ui.rows(a.findViewById(R.id.recycle_content)).size();
    }

    /** Started as the home tab's "最近开盘" link does: latest openings first; a row opens the house. */
    @Test
    public void latestOpeningsOfTheCityAndARowOpensTheHouse() {
        AuthPreferences.saveCityId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VHomeLatestActivity.class).putExtra("title", "最近开盘").putExtra("type", 4);
        try (ActivityController<VHomeLatestActivity> c = Robolectric.buildActivity(VHomeLatestActivity.class, intent).setup()) {
            VHomeLatestActivity a = c.get();
            int opened = 0;
            String latest = "";
            int latestId = 0;
            for (com.alibaba.fastjson.JSONObject h : backend.server.store().findAll("houses", "city_id", 1)) {
                String open = h.getString("open_time");
                // Houses without an open time count neither toward the total nor as the latest.
                if (open == null || open.isEmpty()) continue;
                opened++;
                // String order matches time order only while every open_time has the same
                // fixed-width, largest-unit-first format; strict > keeps the first house seen on a
                // tie.
                if (open.compareTo(latest) > 0) {
                    latest = open;
                    latestId = h.getIntValue("id");
                }
            }
            // For example, 7 opened houses expect 7 rows and 25 expect 20.
            int expected = Math.min(20, opened);
            BackendRule.await(() -> count(a) == expected);
            assertEquals("最近开盘", ((TextView) a.findViewById(R.id.txt_title)).getText().toString());
            RecyclerView rv = a.findViewById(R.id.recycle_content);
            rv.measure(0, 0);
            // Laid out so row 0 has a view holder to click.
            rv.layout(0, 0, 1080, 5000);
            View first = rv.findViewHolderForAdapterPosition(0).itemView;
            first.findViewById(R.id.rl_out).performClick();
            Intent open = shadowOf(a).getNextStartedActivity();
            assertEquals(VDetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(String.valueOf(latestId), open.getStringExtra("id"));
        }
    }
}
