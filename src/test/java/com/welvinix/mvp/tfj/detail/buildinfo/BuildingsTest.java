/*
 * Tests the building screens of house 31: the info screen that shows a house's buildings and the
 * add screen a lead uses to create or edit one. Every test except the first logs in as the lead
 * 13800000004 and checks the result both on screen and in the backend store. The store starts with
 * one building (id 61) under house 31, as the count of 1 after editing shows. The add screen is
 * filled field by field, a layout row is toggled, a position is set on the sand table and submit
 * is pressed. The checked layouts are stored as a comma-joined id string in house_type_ids.
 */
package com.welvinix.mvp.tfj.detail.buildinfo;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.detail.buildinfo.addbuild.VAddBuildActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuildingsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void buildingInfoShowsEachBuildingOfTheHouse() {
        // The intent carries an empty sand_table and a service phone next to the house id, and the
        // checks below look only at the building fields and the two lists.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VBuildInfoActivity.class)
                .putExtra("id", "31").putExtra("sand_table", "").putExtra("service_phone", "400-000-1001");
        try (ActivityController<VBuildInfoActivity> c = Robolectric.buildActivity(VBuildInfoActivity.class, start).setup()) {
            // The level text is awaited first, and once it reads 18层 the other fields are asserted
            // directly.
            await(() -> Ui.text(c.get(), R.id.textView_level).equals("18层"));
            assertEquals("2个单元", Ui.text(c.get(), R.id.textView_unit));
            assertEquals("40", Ui.text(c.get(), R.id.textView_source));
            assertEquals("2028-06-30", Ui.text(c.get(), R.id.textView_intime));
            RecyclerView types = c.get().findViewById(R.id.recycleView_content);
            // House 31 is expected to show two layouts and one building tag.
            assertEquals(2, types.getAdapter().getItemCount());
            RecyclerView tags = c.get().findViewById(R.id.recyclerView_tag);
            assertEquals(1, tags.getAdapter().getItemCount());
        }
    }

    @Test
    public void leadAddsABuildingThatBuildingInfoThenShows() {
        backend.login("13800000004");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VAddBuildActivity.class).putExtra("pid", "31");
        try (ActivityController<VAddBuildActivity> c = Robolectric.buildActivity(VAddBuildActivity.class, start).setup()) {
            VAddBuildActivity a = c.get();
            RecyclerView types = a.findViewById(R.id.recycle_huxing);
            // Waiting for both layouts to appear keeps the row tap below from running against an
            // empty list.
            await(() -> types.getAdapter().getItemCount() == 2);
            ((EditText) a.findViewById(R.id.edt_name)).setText("2");
            ((EditText) a.findViewById(R.id.edt_houseSource)).setText("36");
            ((EditText) a.findViewById(R.id.edt_eleCount)).setText("4");
            ((EditText) a.findViewById(R.id.edt_levelCount)).setText("20");
            ((EditText) a.findViewById(R.id.edt_unitCount)).setText("3");
            // Both date fields are filled through Ui.pickDate, and the stored dates are not
            // checked in this test.
            Ui.pickDate(a.findViewById(R.id.txt_starttime));
            Ui.pickDate(a.findViewById(R.id.txt_timein));
            // Tapping the second layout row checks it, which is why house_type_ids later reads 52
            // alone. idleMainLooper then runs what the tap posted.
            Ui.row(types, 1).findViewById(R.id.rl_out).performClick();
            ShadowLooper.idleMainLooper();

            // The first submit comes before any position is set, so it must stop with the 请设置楼栋位置
            // toast. The second submit below then succeeds.
            a.findViewById(R.id.btn_submit).performClick();
            assertEquals("请设置楼栋位置", ShadowToast.getTextOfLatestToast());
            ShadowLooper.idleMainLooper();
            View sandTable = a.findViewById(R.id.targetView);
            long now = SystemClock.uptimeMillis();
            // A down and an up at the same point (300, 200) and the same time form one tap on the
            // sand table, which sets the building's position.
            sandTable.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 200, 0));
            sandTable.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 300, 200, 0));
            a.findViewById(R.id.btn_submit).performClick();
            await(a::isFinishing);
            // RESULT_OK is the result the calling list screen receives for a successful add.
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        }
        // The new building is looked up by its number 2 and not by id, because the store assigns
        // the id.
        JSONObject added = backend.server.store().find("buildings", "building", 2);
        assertEquals(31, added.getIntValue("pid"));
        assertEquals("52", added.getString("house_type_ids"));
        assertEquals(20, added.getIntValue("floor"));

        Intent info = new Intent(RuntimeEnvironment.getApplication(), VBuildInfoActivity.class).putExtra("id", "31");
        try (ActivityController<VBuildInfoActivity> c = Robolectric.buildActivity(VBuildInfoActivity.class, info).setup()) {
            RecyclerView tags = c.get().findViewById(R.id.recyclerView_tag);
            await(() -> tags.getAdapter().getItemCount() == 2);
            // The level text still reads 18层 although the new building has 20 floors, so in this
            // check the added building changes only the tag count.
            await(() -> Ui.text(c.get(), R.id.textView_level).equals("18层"));
        }
    }

    @Test
    public void editingABuildingStartsFromItsStoredValues() {
        backend.login("13800000004");
        // Passing id 61 together with pid 31 opens the add screen on the stored building for
        // editing.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VAddBuildActivity.class).putExtra("id", "61").putExtra("pid", "31");
        try (ActivityController<VAddBuildActivity> c = Robolectric.buildActivity(VAddBuildActivity.class, start).setup()) {
            VAddBuildActivity a = c.get();
            // Awaiting the stored floor count 18 makes sure the form has been filled from the
            // store before the other fields are read and the level is changed.
            await(() -> Ui.text(a, R.id.edt_levelCount).equals("18"));
            assertEquals("1", Ui.text(a, R.id.edt_name));
            assertEquals("2026-10-01", Ui.text(a, R.id.txt_starttime));
            ((EditText) a.findViewById(R.id.edt_levelCount)).setText("19");
            a.findViewById(R.id.btn_submit).performClick();
            // The toast is first awaited to exist and then compared, so a wrong toast fails as a
            // mismatch and not as a timeout.
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        }
        JSONObject edited = backend.server.store().byId("buildings", 61);
        assertEquals(19, edited.getIntValue("floor"));
        // The layouts stay 51,52 because only the floor changed. The count of 1 shows that
        // building 61 was updated in place and no second building was added.
        assertEquals("51,52", edited.getString("house_type_ids"));
        assertEquals(1, backend.server.store().count("buildings", "pid", 31));
    }

    @Test
    public void layoutChecksMadeBeforeAddingALayoutSurviveTheReload() {
        backend.login("13800000004");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VAddBuildActivity.class).putExtra("id", "61").putExtra("pid", "31");
        try (ActivityController<VAddBuildActivity> c = Robolectric.buildActivity(VAddBuildActivity.class, start).setup()) {
            VAddBuildActivity a = c.get();
            await(() -> Ui.text(a, R.id.edt_levelCount).equals("18"));
            // Tapping the second layout unchecks 52 from building 61's stored 51,52 before the
            // layout list is reloaded.
            Ui.row((RecyclerView) a.findViewById(R.id.recycle_huxing), 1).findViewById(R.id.rl_out).performClick();
            ShadowLooper.idleMainLooper();
            // The add-layout button starts another screen. Answering it with RESULT_OK leads to
            // the reload, and the test awaits Ui.answered before it submits.
            a.findViewById(R.id.imageBtn_add).performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, null);
            await(Ui::answered);
            a.findViewById(R.id.btn_submit).performClick();
            await(() -> "编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        // Only 51 remains, so the uncheck made before the reload was kept and not reset from the
        // stored 51,52.
        assertEquals("51", backend.server.store().byId("buildings", 61).getString("house_type_ids"));
    }
}
