/*
 * Robolectric test for the list of the logged-in user's viewing bookings. Rows are seeded straight
 * into the backend store. The test then checks that only the user's own bookings show, newest
 * first, that tapping a row opens the house detail, and that delete removes just that booking from
 * the store.
 */
package com.welvinix.mvp.tfj.detail.sign.list;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.detail.VDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VSignListActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Inserts a look_signup row directly into the backend store with a fixed name, phone and
     * look_time; only user_id and pid vary.
     */
    private void book(int userId, int pid) {
        JSONObject row = new JSONObject();
        row.put("user_id", userId);
        row.put("pid", pid);
        row.put("name", "普通用户");
        row.put("phone", "13800000001");
        row.put("look_time", "2026-12-20");
        backend.server.store().insert("look_signup", row);
    }

    @Test
    public void listsMyBookingsOpensOneAndCancelsOne() {
        backend.login("13800000001");
        book(1, 31);
        book(1, 32);
        // A booking of user 2, which must be neither listed nor removed.
        book(2, 33);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VSignListActivity.class);
        try (ActivityController<VSignListActivity> c = Robolectric.buildActivity(VSignListActivity.class, start).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycleView_content);
            // The two user-1 bookings, for houses 31 and 32, come from the backend, so the count
            // is waited for.
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            // Position 0 is the booking inserted last, for house 32, as the detail id below shows.
            View newest = Ui.row(list, 0);
            assertEquals("龙城花园", ((TextView) newest.findViewById(R.id.textView_name)).getText().toString());

            newest.findViewById(R.id.ll_out).performClick();
            Intent detail = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(VDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The house id goes to the detail screen as a string.
            assertEquals("32", detail.getStringExtra("id"));

            // Deletes the row at position 0, the booking for house 32.
            Ui.row(list, 0).findViewById(R.id.tv_delete).performClick();
            await(() -> list.getAdapter().getItemCount() == 1);
            assertEquals(1, backend.server.store().count("look_signup", "user_id", 1));
            // The user-1 booking that remains is the one for house 31.
            assertEquals(31, backend.server.store().find("look_signup", "user_id", 1).getIntValue("pid"));
            assertEquals(1, backend.server.store().count("look_signup", "user_id", 2));
        }
    }
}
