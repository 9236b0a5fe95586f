/*
 * Checks the lead's building list for house 31. The one stored building is listed, and tapping it
 * opens its room list. The add button opens the add screen for a result, and deleting a row
 * removes the building from the store. The add screen itself is never run here. The test inserts
 * the new building straight into the store and then answers the add request with RESULT_OK, so
 * what gets checked is how the list reloads on that result.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.list;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.detail.buildinfo.addbuild.VAddBuildActivity;
import com.welvinix.mvp.tfj.per.edit.room.VRoomListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class VBuildListActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void leadListsOpensAddsAndDeletesBuildings() {
        backend.login("13800000004");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VBuildListActivity.class).putExtra("id", "9").putExtra("pid", "31");
        try (ActivityController<VBuildListActivity> c = Robolectric.buildActivity(VBuildListActivity.class, start).setup()) {
            VBuildListActivity a = c.get();
            RecyclerView list = a.findViewById(R.id.recyclerView_message);
            // The adapter may still be null right after setup, so it is checked before its count
            // is read.
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            assertEquals("1栋", ((TextView) Ui.row(list, 0).findViewById(R.id.textView_name)).getText().toString());

            Ui.row(list, 0).findViewById(R.id.ll_out).performClick();
            Intent rooms = shadowOf(a).getNextStartedActivity();
            assertEquals(VRoomListActivity.class.getName(), rooms.getComponent().getClassName());
            // The row tap passes building 61's id and its floor count 18 to the room list, both as
            // string extras.
            assertEquals("61", rooms.getStringExtra("id"));
            assertEquals("18", rooms.getStringExtra("floor_room"));

            a.findViewById(R.id.imageBtn_add).performClick();
            // The add screen is started for a result, which is why the request is read with
            // getNextStartedActivityForResult and answered with receiveResult below.
            ShadowActivity.IntentForResult add = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(VAddBuildActivity.class.getName(), add.intent.getComponent().getClassName());
            assertEquals("31", add.intent.getStringExtra("pid"));
            // Inserts building 2 of house 31 with 11 floors and layout 51 directly, so the reload
            // after the result has a second row to show.
            JSONObject b = new JSONObject();
            b.put("pid", 31);
            b.put("building", 2);
            b.put("floor", 11);
            b.put("house_type_ids", "51");
            backend.server.store().insert("buildings", b);
            shadowOf(a).receiveResult(add.intent, Activity.RESULT_OK, null);
            await(() -> list.getAdapter().getItemCount() == 2);

            // Row 0 is building 61, as the byId check below shows, so the delete removes the
            // seeded building and keeps the inserted one.
            Ui.row(list, 0).findViewById(R.id.tv_delete).performClick();
            await(() -> list.getAdapter().getItemCount() == 1);
            assertEquals(null, backend.server.store().byId("buildings", 61));
            // One building is left for house 31, the one inserted above.
            assertEquals(1, backend.server.store().count("buildings", "pid", 31));
        }
    }
}
