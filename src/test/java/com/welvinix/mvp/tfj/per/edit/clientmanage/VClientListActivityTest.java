/*
 * Drives the client list screen in Robolectric against the fake backend from BackendRule. It logs
 * in as a seeded agent and checks both what the list shows and what the backend store holds
 * afterwards. Small helpers fetch the list view, poll until a row with given text appears, and
 * fill and submit the add/edit form in its own controller. The first test runs search, sort, add,
 * edit and delete in that order, each step relying on store state left by the one before. The
 * second covers follow-up notes and the picker mode started with the "check" extra.
 */
package com.welvinix.mvp.tfj.per.edit.clientmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.edit.clientmanage.add.VAddClientActivity;
import com.welvinix.mvp.tfj.per.edit.clientmanage.add.follow.VAddFollowActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VClientListActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Reads the RecyclerView through the controller on every call instead of caching it, so each
     * lookup sees the activity's current view.
     */
    private static RecyclerView list(ActivityController<VClientListActivity> c) {
        return c.get().findViewById(R.id.recyclerView_message);
    }

    /**
     * Polls through BackendRule.await until Ui.row finds a row containing the text, because rows
     * appear only once the list's load has completed; asserting right after setup would see an
     * empty list.
     */
    private static void await(ActivityController<VClientListActivity> c, String text) {
        BackendRule.await(() -> Ui.row(list(c), text) != null);
    }

    /**
     * Serves both add and edit, since it builds the form from whatever intent the list started. A
     * null name or mobile leaves that field as the form filled it, which for edit means the stored
     * value, while the mark is always overwritten. Waiting for finish and asserting RESULT_OK
     * makes a rejected save fail here rather than at a later store lookup.
     */
    private static void saveForm(Intent form, String name, String mobile, String mark) {
        // Try-with-resources closes the form's controller before the list is handed its result, so
        // only one screen is live at a time.
        try (ActivityController<VAddClientActivity> f = Robolectric.buildActivity(VAddClientActivity.class, form).setup()) {
            if (name != null) ((EditText) f.get().findViewById(R.id.edt_name)).setText(name);
            if (mobile != null) ((EditText) f.get().findViewById(R.id.edt_mobile)).setText(mobile);
            ((EditText) f.get().findViewById(R.id.edt_mark)).setText(mark);
            f.get().findViewById(R.id.btn_submit).performClick();
            BackendRule.await(() -> f.get().isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(f.get()).getResultCode());
        }
    }

    /** The agent searches and sorts his clients, adds one, edits one and deletes one. */
    @Test
    public void searchSortAddEditDelete() {
        // The store assertion on user_id 5 for the added client ties it to this login.
        backend.login("13800000005");
        try (ActivityController<VClientListActivity> c = Robolectric.buildActivity(VClientListActivity.class).setup()) {
            await(c, "赵六");
            // Level sorts descending at first, ascending after a tap.
            assertTrue(Ui.shownText(Ui.row(list(c), 0)).contains("钱七"));
            // Tapping the ll_1 header flips the level sort, which moves the other client to row 0.
            c.get().findViewById(R.id.ll_1).performClick();
            BackendRule.await(() -> Ui.shownText(Ui.row(list(c), 0)).contains("赵六"));

            EditText search = c.get().findViewById(R.id.editText_search);
            search.setText("钱");
            // Drains queued main-thread work from setText before the editor action fires, so the
            // search runs on the new text.
            ShadowLooper.idleMainLooper();
            search.onEditorAction(EditorInfo.IME_ACTION_SEND);
            // Waits for the non-matching row to disappear rather than for the match to appear,
            // because the match was already on screen before the search.
            BackendRule.await(() -> Ui.row(list(c), "赵六") == null);
            await(c, "钱七");
            // An empty search followed by send brings the full list back.
            search.setText("");
            search.onEditorAction(EditorInfo.IME_ACTION_SEND);
            await(c, "赵六");

            c.get().findViewById(R.id.btn_add_customer).performClick();
            // getNextStartedActivityForResult consumes the recorded start, so later calls see only
            // starts made after this one.
            ShadowActivity.IntentForResult add = shadowOf(c.get()).getNextStartedActivityForResult();
            saveForm(add.intent, "郑十一", "13966660011", "想买学区房");
            JSONObject added = backend.server.store().find("customers", "name", "郑十一");
            assertEquals(5, added.getIntValue("user_id"));
            // The form ran in a separate controller, so its result is delivered by hand; the list
            // reloads on RESULT_OK, which the following await depends on.
            shadowOf(c.get()).receiveResult(add.intent, Activity.RESULT_OK, null);
            await(c, "郑十一");

            ShadowLooper.idleMainLooper();
            Ui.row(list(c), "钱七").findViewById(R.id.ll_out).performClick();
            // peek does not consume the start, so it can be polled until the tap's start is
            // recorded; the get on the next line then takes it.
            BackendRule.await(() -> shadowOf(c.get()).peekNextStartedActivityForResult() != null);
            Intent edit = shadowOf(c.get()).getNextStartedActivityForResult().intent;
            assertEquals(VAddClientActivity.class.getName(), edit.getComponent().getClassName());
            // Null name and mobile keep the loaded values; the asserts below check that record 702
            // still has its old mobile and willtype 2 while only mark changed.
            saveForm(edit, null, null, "预算可加");
            JSONObject edited = backend.server.store().byId("customers", 702);
            assertEquals("预算可加", edited.getString("mark"));
            assertEquals("13933330002", edited.getString("mobile"));
            assertEquals(2, edited.getIntValue("willtype"));

            ShadowLooper.idleMainLooper();
            Ui.row(list(c), "赵六").findViewById(R.id.tv_delete).performClick();
            // Deleting a client goes through a confirm dialog; nothing is removed until it is
            // accepted.
            Ui.confirmDialog();
            BackendRule.await(() -> Ui.row(list(c), "赵六") == null);
            assertNull(backend.server.store().byId("customers", 701));
        }
    }

    /** Follow notes from the list, and the list as a picker for a deal: it hands back the client. */
    @Test
    public void followNotesAndPickingAClient() {
        backend.login("13800000005");
        try (ActivityController<VClientListActivity> c = Robolectric.buildActivity(VClientListActivity.class).setup()) {
            await(c, "赵六");
            // The follow button starts VAddFollowActivity for result with the tapped client.
            Ui.row(list(c), "赵六").findViewById(R.id.follow_btn).performClick();
            Intent follow = shadowOf(c.get()).getNextStartedActivityForResult().intent;
            assertEquals(VAddFollowActivity.class.getName(), follow.getComponent().getClassName());
            try (ActivityController<VAddFollowActivity> f = Robolectric.buildActivity(VAddFollowActivity.class, follow).setup()) {
                RecyclerView notes = f.get().findViewById(R.id.recycle_content);
                // The client's existing note must load before a new one is typed, so the list
                // holds both afterwards.
                BackendRule.await(() -> Ui.row(notes, "约周末看房") != null);
                ((EditText) f.get().findViewById(R.id.edt_content)).setText("周六已看房");
                f.get().findViewById(R.id.btn_submit).performClick();
                // The new note shows up in the same notes list without reopening the screen.
                BackendRule.await(() -> Ui.row(notes, "周六已看房") != null);
            }
            // Submitting a note also writes its text to the client's follow_desc in store record
            // 701.
            assertEquals("周六已看房", backend.server.store().byId("customers", 701).getString("follow_desc"));
        }

        // With "check" set to "1" the list acts as a picker: tapping ll_out finishes the screen
        // with the client instead of opening the edit form as in the first test.
        try (ActivityController<VClientListActivity> c = Robolectric.buildActivity(VClientListActivity.class,
                new Intent().putExtra("check", "1")).setup()) {
            await(c, "钱七");
            Ui.row(list(c), "钱七").findViewById(R.id.ll_out).performClick();
            // No await here, because in picker mode the tap finishes the activity synchronously.
            assertTrue(c.get().isFinishing());
            Intent picked = shadowOf(c.get()).getResultIntent();
            // The id and phone come back as string extras: "702" and that client's stored mobile.
            assertEquals("702", picked.getStringExtra("id"));
            assertEquals("13933330002", picked.getStringExtra("phone"));
        }
    }
}
