/*
 * Tests the house type screen of house 31, which shows the layouts passed in as JSON and offers a
 * booking button. A guest's tap on that button opens the login screen, and after login the same
 * tap opens the sign screen for house 31.
 */
package com.welvinix.mvp.tfj.detail.huxing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.mvp.tfj.detail.sign.VSignActivity;
import com.welvinix.mvp.tfj.per.logreg.VLogActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VHuXingActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsTheHouseTypesAndBooksAViewing() {
        // The screen is given house 31's layouts from the store as a JSON array in the data extra.
        String types = JSON.toJSONString(backend.server.store().findAll("house_types", "pid", 31));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VHuXingActivity.class)
                .putExtra("data", types).putExtra("service_phone", "400-000-1001").putExtra("id", "31");
        try (ActivityController<VHuXingActivity> c = Robolectric.buildActivity(VHuXingActivity.class, start).setup()) {
            RecyclerView grid = c.get().findViewById(R.id.recyclew_content);
            // The grid is measured and laid out at 1080 by 4000 by hand so its rows get view
            // holders. Without this, findViewHolderForAdapterPosition returns null.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 4000);
            assertEquals(2, grid.getAdapter().getItemCount());
            View second = grid.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("4室2厅2卫", ((TextView) second.findViewById(R.id.txtname)).getText().toString());
            assertEquals("236万/套", ((TextView) second.findViewById(R.id.txt_price)).getText().toString());

            c.get().findViewById(R.id.btn_chat).performClick();
            assertEquals(VLogActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
            // The looper is idled so the work posted by the login redirect has run before the user
            // logs in and taps again.
            ShadowLooper.idleMainLooper();
            backend.login("13800000001");
            c.get().findViewById(R.id.btn_chat).performClick();
            Intent sign = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(VSignActivity.class.getName(), sign.getComponent().getClassName());
            // The sign screen gets the house id from the id extra passed to this screen.
            assertEquals("31", sign.getStringExtra("id"));
        }
    }
}
