/*
 * Tests the room list of one building under different roles. The lead adds, edits and deletes
 * rooms. The adviser cannot add, pre-closes a room and cancels it, and the lead then cannot delete
 * a sold room. A row opens the room's detail, whose edit button opens the form for that room.
 * rooms() builds the starting intent, row() waits for and returns a row, and save() drives the
 * form that add and edit share.
 */
package com.welvinix.mvp.tfj.per.edit.room;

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
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.edit.room.addedit.VAddEditRoomActivity;
import com.welvinix.mvp.tfj.per.edit.room.detail.VRoomDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VRoomListActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** As the building list's row starts it: building 201 of premise 101, 18 floors. */
    private static Intent rooms() {
        // All values go in as strings; forbid_operation "0" here, whereas the sale-control path
        // opens the same screen with "1".
        return new Intent().putExtra("id", "201").putExtra("pid", "101").putExtra("floor_room", "18").putExtra("forbid_operation", "0");
    }

    /**
     * Waits until the row exists, then looks it up again, since the await only reports true or
     * false.
     */
    private static View row(ActivityController<VRoomListActivity> c, String text) {
        RecyclerView list = c.get().findViewById(R.id.recyclerView_message);
        BackendRule.await(() -> Ui.row(list, text) != null);
        return Ui.row(list, text);
    }

    /**
     * When the intent carries "id" the form is an edit, so it first waits for edt_room to be
     * filled from the backend; otherwise that late load could overwrite what the test types. A
     * null floor or room keeps the loaded value, while the price is always set.
     */
    private static void save(Intent form, String floor, String room, String price) {
        try (ActivityController<VAddEditRoomActivity> c = Robolectric.buildActivity(VAddEditRoomActivity.class, form).setup()) {
            if (form.hasExtra("id")) {
                BackendRule.await(() -> ((EditText) c.get().findViewById(R.id.edt_room)).getText().length() > 0);
            }
            if (floor != null) ((EditText) c.get().findViewById(R.id.edt_floor)).setText(floor);
            if (room != null) ((EditText) c.get().findViewById(R.id.edt_room)).setText(room);
            ((EditText) c.get().findViewById(R.id.edt_price)).setText(price);
            c.get().findViewById(R.id.btn_submit).performClick();
            BackendRule.await(() -> c.get().isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
        }
    }

    /** The lead adds a room, edits one and deletes one. */
    @Test
    public void leadAddsEditsAndDeletesRooms() {
        backend.login("13800000004");
        try (ActivityController<VRoomListActivity> c = Robolectric.buildActivity(VRoomListActivity.class, rooms()).setup()) {
            // Room 301's row shows its layout text.
            assertTrue(Ui.shownText(row(c, "301")).contains("2室1厅1卫"));
            c.get().findViewById(R.id.imageBtn_add).performClick();
            ShadowActivity.IntentForResult add = shadowOf(c.get()).getNextStartedActivityForResult();
            assertEquals(VAddEditRoomActivity.class.getName(), add.intent.getComponent().getClassName());
            // The add form gets the building id as "bid".
            assertEquals("201", add.intent.getStringExtra("bid"));
            save(add.intent, "8", "801", "120");
            // Rooms are stored with numeric room values, so 801 is looked up as an int; the form
            // turns bid 201 into pid and the building's premise 101 into premiseid.
            JSONObject added = backend.server.store().find("rooms", "room", 801);
            assertEquals(201, added.getIntValue("pid"));
            assertEquals(101, added.getIntValue("premiseid"));
            assertEquals(8, added.getIntValue("floor"));
            // The result is delivered by hand; the list reloads and row 801 then appears.
            shadowOf(c.get()).receiveResult(add.intent, Activity.RESULT_OK, null);
            row(c, "801");

            ShadowLooper.idleMainLooper();
            row(c, "302").findViewById(R.id.room_modify).performClick();
            Intent edit = shadowOf(c.get()).getNextStartedActivityForResult().intent;
            // The row for room 302 edits store record 402.
            assertEquals("402", edit.getStringExtra("id"));
            save(edit, null, null, "158");
            JSONObject edited = backend.server.store().byId("rooms", 402);
            assertEquals("158", edited.getString("price"));
            // Fields the test did not touch keep their stored values: room 302 and orientation
            // "南北".
            assertEquals(302, edited.getIntValue("room"));
            assertEquals("南北", edited.getString("orientation"));

            ShadowLooper.idleMainLooper();
            // The lead's delete here has no confirm step, unlike the adviser's pre-close.
            row(c, "301").findViewById(R.id.tv_delete).performClick();
            // Waits on the store first, then on the list, because the row goes away only after the
            // deletion has gone through.
            BackendRule.await(() -> backend.server.store().byId("rooms", 401) == null);
            RecyclerView list = c.get().findViewById(R.id.recyclerView_message);
            BackendRule.await(() -> Ui.row(list, "301") == null);
        }
    }

    /** The adviser pre-closes a room on sale and cancels it again; a sold room cannot be deleted. */
    @Test
    public void adviserPreClosesAndCancels() {
        backend.login("13800000003");
        try (ActivityController<VRoomListActivity> c = Robolectric.buildActivity(VRoomListActivity.class, rooms()).setup()) {
            // The adviser's view hides the add button.
            assertEquals(View.GONE, c.get().findViewById(R.id.imageBtn_add).getVisibility());
            row(c, "301").findViewById(R.id.btn_deal_pre).performClick();
            Ui.confirmDialog();
            // Pre-closing sets pre_tran to 1 and records 3 in pre_tran_er for this login.
            BackendRule.await(() -> backend.server.store().byId("rooms", 401).getIntValue("pre_tran") == 1);
            assertEquals(3, backend.server.store().byId("rooms", 401).getIntValue("pre_tran_er"));
            // The row swaps btn_deal_pre for btn_cancel_pre once the pre-close is reflected.
            BackendRule.await(() -> row(c, "301").findViewById(R.id.btn_cancel_pre).getVisibility() == View.VISIBLE);

            ShadowLooper.idleMainLooper();
            row(c, "301").findViewById(R.id.btn_cancel_pre).performClick();
            Ui.confirmDialog();
            // Cancelling resets pre_tran to 0, and btn_deal_pre shows again.
            BackendRule.await(() -> backend.server.store().byId("rooms", 401).getIntValue("pre_tran") == 0);
            BackendRule.await(() -> row(c, "301").findViewById(R.id.btn_deal_pre).getVisibility() == View.VISIBLE);
        }
        backend.login("13800000004");
        try (ActivityController<VRoomListActivity> c = Robolectric.buildActivity(VRoomListActivity.class, rooms()).setup()) {
            row(c, "501").findViewById(R.id.tv_delete).performClick();
            // Room 501 is sold, so delete only shows the "已成交的房间不能删除" toast, and record 403 stays.
            BackendRule.await(() -> "已成交的房间不能删除".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            assertTrue(backend.server.store().byId("rooms", 403) != null);
        }
    }

    /** A row opens the room's detail; the lead's 编辑 there opens the form for that room. */
    @Test
    public void rowOpensTheRoomDetail() {
        backend.login("13800000004");
        Intent detail;
        try (ActivityController<VRoomListActivity> c = Robolectric.buildActivity(VRoomListActivity.class, rooms()).setup()) {
            row(c, "302").findViewById(R.id.ll_out).performClick();
            // The detail is started without a result, so getNextStartedActivity is used here
            // instead of the for-result variant.
            detail = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(VRoomDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("402", detail.getStringExtra("id"));
            // The detail gets the room's record id 402 and the building id as bid.
            assertEquals("201", detail.getStringExtra("bid"));
        }
        try (ActivityController<VRoomDetailActivity> c = Robolectric.buildActivity(VRoomDetailActivity.class, detail).setup()) {
            // Waits for the floor text because the detail fills its views only after loading the
            // room.
            BackendRule.await(() -> Ui.shownText(c.get().findViewById(android.R.id.content)).contains("所在楼层：3层"));
            String shown = Ui.shownText(c.get().findViewById(android.R.id.content));
            assertTrue(shown.contains("3室2厅2卫"));
            assertTrue(shown.contains("朝向：南北"));
            c.get().findViewById(R.id.btn_edit).performClick();
            // The detail's edit button starts the form for result with the same room id.
            Intent edit = shadowOf(c.get()).getNextStartedActivityForResult().intent;
            assertEquals(VAddEditRoomActivity.class.getName(), edit.getComponent().getClassName());
            assertEquals("402", edit.getStringExtra("id"));
        }
    }
}
