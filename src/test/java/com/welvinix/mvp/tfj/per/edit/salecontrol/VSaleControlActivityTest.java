/*
 * Follows deals through the sale-control screens. The building list shows buildings with their
 * house types and opens the room list with forbid_operation "1". The record table lists the rooms,
 * and a room row's deal button opens the deal form. One test enters a deal by hand with a contract
 * photo. The other starts from an arrived report with "rid", so the form fills client and
 * belonging from it. Both then check the deal fields, room status, report link and the agent's
 * list label in the store or UI.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.edit.dealdata.VDealDataListActivity;
import com.welvinix.mvp.tfj.per.edit.room.VRoomListActivity;
import com.welvinix.mvp.tfj.per.edit.salecontrol.list.VSaleControlListActivity;
import com.welvinix.mvp.tfj.per.edit.salecontrol.record.VSaleControlRecordActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VSaleControlActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void drain() {
        // Runs leftover main-thread tasks and clears galleryfinal.dir so neither carries over to
        // the next test.
        ShadowLooper.idleMainLooper();
        System.clearProperty("galleryfinal.dir");
    }

    /** The deal screen's Intent from the room list's 成交 button on the row of the room. */
    private Intent dealIntent(Intent roomList, String room) {
        // Opens the room list with the given intent, waits for the room's row and taps its
        // btn_deal. Only the returned intent is used afterwards, so closing the controller is
        // harmless.
        try (ActivityController<VRoomListActivity> c = Robolectric.buildActivity(VRoomListActivity.class, roomList).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recyclerView_message);
            BackendRule.await(() -> Ui.row(list, room) != null);
            View row = Ui.row(list, room);
            // In forbid_operation "1" mode the add button is hidden.
            assertEquals(View.GONE, c.get().findViewById(R.id.imageBtn_add).getVisibility());
            row.findViewById(R.id.btn_deal).performClick();
            return shadowOf(c.get()).getNextStartedActivityForResult().intent;
        }
    }

    /** Adds a payment photo through the add tile and the picker's camera, then submits. */
    private static void attachPhotoAndSubmit(ActivityController<VSaleControlActivity> c) {
        // Expects only the add tile in the photo list, with one item at row 0. After the camera
        // pick it waits for exactly 2 items, the photo plus the tile. It does not check the result
        // code; callers verify the outcome in the store.
        RecyclerView photos = c.get().findViewById(R.id.recyclewView_hetong);
        Ui.row(photos, 0).findViewById(R.id.imageView_item).performClick();
        Ui.tapInDialog("拍照");
        BackendRule.await(() -> ((RecyclerView) c.get().findViewById(R.id.recyclewView_hetong)).getAdapter().getItemCount() == 2);
        // Lets the photo list settle before submitting.
        ShadowLooper.idleMainLooper();
        c.get().findViewById(R.id.btn_submit).performClick();
        BackendRule.await(() -> c.get().isFinishing());
    }

    /** Buildings with their house types lead to the rooms; the lead enters a deal by hand, with a photo. */
    @Test
    public void leadEntersADealByHand() throws Exception {
        // Stages "proof.png" for the camera choice used when attaching photos.
        Ui.photos("proof.png");
        backend.login("13800000004");
        Intent roomList;
        try (ActivityController<VSaleControlListActivity> c = Robolectric.buildActivity(VSaleControlListActivity.class,
                new Intent().putExtra("id", "101")).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycleView_content);
            BackendRule.await(() -> Ui.row(list, "7栋") != null);
            View building = Ui.row(list, "7栋");
            assertTrue(Ui.shownText(building).contains("B户型"));
            building.findViewById(R.id.btn_revise).performClick();
            // The revise button starts a screen with the building's id 201 as "pid".
            assertEquals("201", shadowOf(c.get()).getNextStartedActivity().getStringExtra("pid"));
            // Runs the work queued by the first start before the row is tapped again.
            ShadowLooper.idleMainLooper();
            building.findViewById(R.id.rl_out).performClick();
            roomList = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(VRoomListActivity.class.getName(), roomList.getComponent().getClassName());
            // Reached from sale control, the room list opens with operations forbidden ("1").
            assertEquals("1", roomList.getStringExtra("forbid_operation"));
        }
        try (ActivityController<VSaleControlRecordActivity> c = Robolectric.buildActivity(VSaleControlRecordActivity.class,
                new Intent().putExtra("pid", "201")).setup()) {
            RecyclerView table = c.get().findViewById(R.id.recycle_content);
            // The record table for building 201 shows room 501.
            BackendRule.await(() -> Ui.row(table, "501") != null);
        }

        Intent deal = dealIntent(roomList, "301");
        // Room 301's deal carries record id 401 as "houseid".
        assertEquals("401", deal.getStringExtra("houseid"));
        try (ActivityController<VSaleControlActivity> c = Robolectric.buildActivity(VSaleControlActivity.class, deal).setup()) {
            ((EditText) c.get().findViewById(R.id.edt_client_name)).setText("吴十");
            ((EditText) c.get().findViewById(R.id.edt_client_phone)).setText("13955550010");
            ((EditText) c.get().findViewById(R.id.edt_info_belong)).setText("置业顾问");
            ((EditText) c.get().findViewById(R.id.edt_ding)).setText("50000");
            // A photo deleted before the next pick stays deleted.
            RecyclerView photos = c.get().findViewById(R.id.recyclewView_hetong);
            Ui.row(photos, 0).findViewById(R.id.imageView_item).performClick();
            Ui.tapInDialog("拍照");
            // After the first pick, row 0 is the photo and the count is 2.
            BackendRule.await(() -> photos.getAdapter().getItemCount() == 2);
            ShadowLooper.idleMainLooper();
            Ui.row(photos, 0).findViewById(R.id.imageView_delete).performClick();
            // Deleting drops the count to 1. If the deleted photo came back on the next pick, the
            // count would reach 3 and the wait for 2 in attachPhotoAndSubmit would time out.
            assertEquals(1, photos.getAdapter().getItemCount());
            ShadowLooper.idleMainLooper();
            attachPhotoAndSubmit(c);
        }
        JSONObject made = backend.server.store().find("deals", "customer", "吴十");
        assertEquals(401, made.getIntValue("houseid"));
        // A hand-entered deal has is_auto 0, the amount typed in edt_ding ends up in pay_money,
        // and pay_imgs is the uploaded file's URL.
        assertEquals(0, made.getIntValue("is_auto"));
        assertEquals("50000", made.getString("pay_money"));
        assertEquals(backend.server.store().all("files").get(0).getString("url"), made.getString("pay_imgs"));
        // Entering the deal moves room 401 to status 2.
        assertEquals(2, backend.server.store().byId("rooms", 401).getIntValue("status"));
    }

    /** A deal entered from an arrived report fills itself from the report, and the agent sees it. */
    @Test
    public void dealFromAReportShowsForTheAgent() throws Exception {
        Ui.photos("proof.png");
        backend.login("13800000004");
        // The intent the room list gets from a report: building 202, report 502, premise 101, 11
        // floors, operations forbidden.
        Intent roomList = new Intent().putExtra("id", "202").putExtra("rid", "502").putExtra("pid", "101")
                .putExtra("forbid_operation", "1").putExtra("floor_room", "11");
        Intent deal = dealIntent(roomList, "1101");
        // The report id passes through from the room list to the deal form.
        assertEquals("502", deal.getStringExtra("rid"));
        try (ActivityController<VSaleControlActivity> c = Robolectric.buildActivity(VSaleControlActivity.class, deal).setup()) {
            TextView client = c.get().findViewById(R.id.txt_clientname);
            // The client name is filled from the report after loading, so it is awaited rather
            // than read at once.
            BackendRule.await(() -> client.getText().toString().equals("李四"));
            assertEquals("经纪人", ((TextView) c.get().findViewById(R.id.txt_name_belong)).getText().toString());
            c.get().findViewById(R.id.txt_btn_all).performClick();
            // Lets the screen react to txt_btn_all before edt_all is typed into.
            ShadowLooper.idleMainLooper();
            ((EditText) c.get().findViewById(R.id.edt_all)).setText("1700000");
            attachPhotoAndSubmit(c);
        }
        JSONObject report = backend.server.store().byId("reports", 502);
        JSONObject made = backend.server.store().find("deals", "reportid", 502);
        // The report's state becomes 1 and its tid points at the new deal; the deal takes agentid
        // 5 from the report and is_auto 1.
        assertEquals(1, report.getIntValue("state"));
        assertEquals(made.getIntValue("id"), report.getIntValue("tid"));
        assertEquals(5, made.getIntValue("agentid"));
        assertEquals(1, made.getIntValue("is_auto"));

        backend.login("13800000005");
        try (ActivityController<VDealDataListActivity> c = Robolectric.buildActivity(VDealDataListActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycleView_content);
            BackendRule.await(() -> Ui.row(list, "李四") != null);
            // The agent's deal list marks this deal with the "自动销控" label.
            assertTrue(Ui.shownText(Ui.row(list, "李四")).contains("自动销控"));
        }
    }
}
