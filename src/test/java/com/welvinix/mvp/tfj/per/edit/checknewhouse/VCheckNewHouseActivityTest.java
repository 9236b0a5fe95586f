/*
 * Checks the new-house list for agent 13800000005 in city 7. One test narrows the list with the
 * price and room filter tabs, then opens the report form from a row's 报备 button with that
 * building's id and name. The other adds 25 houses to the store and checks that the list shows 20
 * rows first and more after a load-more.
 */
package com.welvinix.mvp.tfj.per.edit.checknewhouse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.edit.baobei.add.VAddBaoBeiActivity;
import com.welvinix.utils.AuthPreferences;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VCheckNewHouseActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The house list inside the refresh layout.
     */
    private static RecyclerView list(ActivityController<VCheckNewHouseActivity> c) {
        return c.get().findViewById(R.id.recycleView_content);
    }

    /** Picks an entry of one filter tab (area, price or rooms). */
    private static void filter(ActivityController<VCheckNewHouseActivity> c, int tab, String entry) {
        // Past the screen's guard against quick repeated taps.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // A filter tab opens a shared option list, and each option's row is tapped on its outer
        // layout.
        c.get().findViewById(tab).performClick();
        RecyclerView options = c.get().findViewById(R.id.recyclerView_normal);
        Ui.row(options, entry).findViewById(R.id.rl_out).performClick();
    }

    /** The agent filters the new houses by price and rooms, and a row's 报备 opens the report form. */
    @Test
    public void agentFiltersHousesAndReportsFromARow() {
        backend.login("13800000005");
        // The screen lists houses of the saved city id.
        AuthPreferences.saveCityId("7");
        try (ActivityController<VCheckNewHouseActivity> c = Robolectric.buildActivity(VCheckNewHouseActivity.class).setup()) {
            BackendRule.await(() -> Ui.row(list(c), "示例花园") != null && Ui.row(list(c), "城北公寓") != null);

            // 示例花园 is priced outside "2.5万以上", so it leaves the list.
            filter(c, R.id.btn_price, "2.5万以上");
            BackendRule.await(() -> Ui.row(list(c), "示例花园") == null);
            Ui.row(list(c), "滨江壹号");
            filter(c, R.id.btn_price, "1万-1.5万");
            BackendRule.await(() -> Ui.row(list(c), "示例花园") != null && Ui.row(list(c), "滨江壹号") == null);
            // No house matches three rooms, so the empty view shows.
            filter(c, R.id.btn_huxing, "三室");
            BackendRule.await(() -> c.get().findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
            filter(c, R.id.btn_huxing, "二室");
            BackendRule.await(() -> Ui.row(list(c), "示例花园") != null);

            Ui.row(list(c), "示例花园").findViewById(R.id.btn_baobei).performClick();
            Intent report = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(VAddBaoBeiActivity.class.getName(), report.getComponent().getClassName());
            // The row passes its building as premiseid 101 and its name, the same extras the
            // report tests use.
            assertEquals("101", report.getStringExtra("premiseid"));
            assertEquals("示例花园", report.getStringExtra("name"));
        }
    }

    @Test
    public void moreHousesLoadPageByPage() {
        backend.login("13800000005");
        AuthPreferences.saveCityId("7");
        // Counts the houses already seeded for city 7; getString also turns a numeric city_id into
        // "7" for the comparison.
        int before = 0;
        for (JSONObject h : backend.server.store().all("houses")) {
            if ("7".equals(h.getString("city_id"))) before++;
        }
        for (int i = 0; i < 25; i++) {
            JSONObject h = new JSONObject();
            h.put("project_name", "批量楼盘" + i);
            h.put("city_id", 7);
            h.put("avg_price", 10000);
            backend.server.store().insert("houses", h);
        }
        // The first page holds 20 rows, and one load-more shows at most 40; with, say, 3 seeded
        // houses the total is 28 and all 28 show.
        int total = before + 25;
        try (ActivityController<VCheckNewHouseActivity> c = Robolectric.buildActivity(VCheckNewHouseActivity.class).setup()) {
            BackendRule.await(() -> list(c).getAdapter().getItemCount() == 20);
            // A house with no commission set shows its row.
            Ui.row(list(c), "批量楼盘0");
            ((SmartRefreshLayout) c.get().findViewById(R.id.smartFresh)).autoLoadMore();
            BackendRule.await(() -> list(c).getAdapter().getItemCount() == Math.min(total, 40));
        }
    }
}
