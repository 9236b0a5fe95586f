/*
 * Exercises the contact list for two roles against BackendRule's fake backend, checking on-screen
 * visibility alongside records in the backend store. The agency login sees pending join requests
 * with an approve block, approves one and dismisses a member. The dismissed member's own login
 * then sees the empty state. A staff login sees colleagues and the agency but not applicants,
 * searches, and calls a contact.
 */
package com.welvinix.mvp.tfj.per.edit.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VContactListActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Looked up through the controller on each call so it reads the current activity's list.
     */
    private static RecyclerView list(ActivityController<VContactListActivity> c) {
        return c.get().findViewById(R.id.recycleView_content);
    }

    /** The agency approves a join request and dismisses a member; the member then sees no colleagues. */
    @Test
    public void agencyApprovesAJoinRequestAndDismissesStaff() {
        backend.login("13800000006");
        try (ActivityController<VContactListActivity> c = Robolectric.buildActivity(VContactListActivity.class).setup()) {
            // Rows are found by their shown text, so the applicant's row is located by name and
            // the existing member's by phone number.
            BackendRule.await(() -> Ui.row(list(c), "新经纪人") != null);
            View applicant = Ui.row(list(c), "新经纪人");
            // ll_status_0 holds the approve controls and is visible only on a pending request; the
            // established member's row has it GONE.
            assertEquals(View.VISIBLE, applicant.findViewById(R.id.ll_status_0).getVisibility());
            assertEquals(View.GONE, Ui.row(list(c), "13800000005").findViewById(R.id.ll_status_0).getVisibility());
            applicant.findViewById(R.id.txt_btn_agree).performClick();
            // Approval sets the staff record's status to 1 for user 1001; the row then hides the
            // approve block in place, without reopening the screen.
            BackendRule.await(() -> backend.server.store().find("staff", "user_id", 1001).getIntValue("status") == 1);
            BackendRule.await(() -> Ui.row(list(c), "新经纪人").findViewById(R.id.ll_status_0).getVisibility() == View.GONE);

            // Runs pending main-thread work left by the approval before the next tap.
            ShadowLooper.idleMainLooper();
            Ui.row(list(c), "13800000005").findViewById(R.id.tv_delete).performClick();
            Ui.confirmDialog();
            BackendRule.await(() -> Ui.row(list(c), "13800000005") == null);
            // Dismissal deletes the staff record for user 5 outright rather than changing its
            // status.
            assertNull(backend.server.store().find("staff", "user_id", 5));
        }
        // Logging in again within the same test keeps the store changes, so the dismissed member's
        // view reflects the deletion.
        backend.login("13800000005");
        try (ActivityController<VContactListActivity> c = Robolectric.buildActivity(VContactListActivity.class).setup()) {
            // With no colleagues left, ll_nodata is the visible state.
            BackendRule.await(() -> c.get().findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        }
    }

    /** Staff see their colleagues and their boss, can search them and call them. */
    @Test
    public void staffSearchAndCallColleagues() {
        // CALL_PHONE is granted before the screen opens, so the call button can start the
        // ACTION_CALL intent checked at the end.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        backend.login("13800000005");
        try (ActivityController<VContactListActivity> c = Robolectric.buildActivity(VContactListActivity.class).setup()) {
            BackendRule.await(() -> Ui.row(list(c), "中介公司") != null);
            // Staff logins do not see pending applicants.
            assertNull(Ui.row(list(c), "新经纪人"));
            EditText search = c.get().findViewById(R.id.editText_search);
            search.setText("无此人");
            search.onEditorAction(EditorInfo.IME_ACTION_SEND);
            // A search with no match switches the screen to ll_nodata.
            BackendRule.await(() -> c.get().findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
            // A prefix shared by the seeded phone numbers matches again, so the search covers
            // phone text and ll_nodata hides.
            search.setText("1380000000");
            search.onEditorAction(EditorInfo.IME_ACTION_SEND);
            BackendRule.await(() -> c.get().findViewById(R.id.ll_nodata).getVisibility() == View.GONE);
            Ui.row(list(c), "中介公司").findViewById(R.id.image_btn_tel).performClick();
            Intent call = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            // The call intent dials the agency's number as a tel: URI.
            assertEquals("tel:13800000006", call.getDataString());
        }
    }
}
