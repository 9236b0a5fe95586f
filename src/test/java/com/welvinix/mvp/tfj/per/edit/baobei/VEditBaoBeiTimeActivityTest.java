/*
 * Loads lead 13800000004's three report time limits into the timer screen and changes the second
 * one. The hour field opens a dialog with three wheels, which are turned by reflection so their
 * change listeners fire. Confirming writes the hour field, and submitting stores day2, hour2 and
 * minute2 in the "report_timers" row while the other two limits keep their values.
 */
package com.welvinix.mvp.tfj.per.edit.baobei;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.edit.baobei.time.VEditBaoBeiTimeActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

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
public class VEditBaoBeiTimeActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Turns a picker wheel as a swipe would, so its change listener hears of it. */
    private static void turn(NumberPicker wheel, int value) throws Exception {
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, value, true);
    }

    /** The lead reads his three report limits and sets the second one with the wheels. */
    @Test
    public void leadSetsReportTimeLimits() throws Exception {
        backend.login("13800000004");
        try (ActivityController<VEditBaoBeiTimeActivity> c = Robolectric.buildActivity(VEditBaoBeiTimeActivity.class).setup()) {
            TextView day3 = c.get().findViewById(R.id.timePickerDay3);
            // Waiting for day3 to read 30 shows that the saved limits have loaded before the page
            // is read.
            BackendRule.await(() -> day3.getText().toString().equals("30"));
            assertEquals("1", ((TextView) c.get().findViewById(R.id.timePickerDay1)).getText().toString());

            c.get().findViewById(R.id.timePickerHour2).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            List<NumberPicker> wheels = new ArrayList<>();
            Button confirm = null;
            // Walks the dialog's view tree, collecting the wheels in view order and the 确定 button.
            for (View v : Ui.allViews(picker.getWindow().getDecorView())) {
                if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
                if (v instanceof Button && "确定".equals(((Button) v).getText().toString())) confirm = (Button) v;
            }
            // In view order the wheels set 2, 12 and 30, which end up stored as day2, hour2 and
            // minute2.
            turn(wheels.get(0), 2);
            turn(wheels.get(1), 12);
            turn(wheels.get(2), 30);
            confirm.performClick();
            // The hour field shows only the hour of the chosen limit.
            assertEquals("12", ((TextView) c.get().findViewById(R.id.timePickerHour2)).getText().toString());

            // Pending main-thread work runs before the submit.
            ShadowLooper.idleMainLooper();
            c.get().findViewById(R.id.btn_submit).performClick();
            // The stored hour is polled because the save finishes asynchronously, and the toast is
            // awaited after it.
            BackendRule.await(() -> backend.server.store().find("report_timers", "user_id", 4).getIntValue("hour2") == 12);
            BackendRule.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        JSONObject timer = backend.server.store().find("report_timers", "user_id", 4);
        assertEquals(2, timer.getIntValue("day2"));
        assertEquals(30, timer.getIntValue("minute2"));
        // The first and third limits keep their loaded values, 1 and 30.
        assertEquals(1, timer.getIntValue("day1"));
        assertEquals(30, timer.getIntValue("day3"));
    }
}
