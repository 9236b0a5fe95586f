/*
 * Checks follow notes on the detail screen of report 502 under two logins. The first account sees
 * the follow input, adds a note, and the store then holds two "report_follows" rows for the
 * report. The second account opens the same intent, sees the new note and the 置业顾问 label, and gets
 * no follow input.
 */
package com.welvinix.mvp.tfj.per.edit.baobei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.edit.baobei.detail.VBaoBeiDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VBaoBeiDetailActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The adviser adds a follow note to an arrived report; the agent then sees it in the detail. */
    @Test
    public void followNotesAreAddedAndShown() {
        backend.login("13800000003");
        // The same extras (id 502, audit 3, state 0) serve both openings, so only the logged-in
        // account differs.
        Intent detail = new Intent().putExtra("id", "502").putExtra("audit", "3").putExtra("state", "0");
        try (ActivityController<VBaoBeiDetailActivity> c = Robolectric.buildActivity(VBaoBeiDetailActivity.class, detail).setup()) {
            RecyclerView notes = c.get().findViewById(R.id.recycle_content);
            // The seeded note "意向B户型" shows that the list has loaded before the page text is
            // checked.
            BackendRule.await(() -> Ui.row(notes, "意向B户型") != null);
            assertTrue(Ui.shownText(c.get().findViewById(android.R.id.content)).contains("示例花园"));
            assertEquals(View.VISIBLE, c.get().findViewById(R.id.rl_follow).getVisibility());
            ((EditText) c.get().findViewById(R.id.edt_content)).setText("已看样板间，等待定金");
            c.get().findViewById(R.id.btn_confirm).performClick();
            // The new note is expected to show in the list without reopening the screen.
            BackendRule.await(() -> Ui.row(notes, "等待定金") != null);
        }
        // Two follows means the seeded one plus the note just added.
        assertEquals(2, backend.server.store().findAll("report_follows", "report_id", 502).size());

        backend.login("13800000005");
        try (ActivityController<VBaoBeiDetailActivity> c = Robolectric.buildActivity(VBaoBeiDetailActivity.class, detail).setup()) {
            RecyclerView notes = c.get().findViewById(R.id.recycle_content);
            BackendRule.await(() -> Ui.row(notes, "等待定金") != null);
            // The follow input is hidden for this account on the same report.
            assertEquals(View.GONE, c.get().findViewById(R.id.rl_follow).getVisibility());
            assertTrue(Ui.shownText(c.get().findViewById(android.R.id.content)).contains("置业顾问"));
        }
    }
}
