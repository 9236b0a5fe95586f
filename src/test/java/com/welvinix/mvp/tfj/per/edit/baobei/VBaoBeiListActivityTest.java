/*
 * Runs report workflows on the list screen under different logins against BackendRule's store.
 * Agent 13800000005 files reports and cancels them, lead 13800000004 approves or refuses them, and
 * adviser 13800000003 may only view them. Each test pairs a UI step with a check of the "reports"
 * row's audit code: 0 pending (待审核), 1 approved (待到场), 2 refused (已否决) and 10 cancelled (已取消). The
 * row helper waits until a matching list row appears before returning it.
 */
package com.welvinix.mvp.tfj.per.edit.baobei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.edit.baobei.add.VAddBaoBeiActivity;
import com.welvinix.mvp.tfj.per.edit.baobei.detail.VBaoBeiDetailActivity;
import com.welvinix.mvp.tfj.per.edit.dealdata.detail.VDealDataDetailActivity;
import com.welvinix.mvp.tfj.per.edit.salecontrol.list.VSaleControlListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VBaoBeiListActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Polls until a row showing the text exists, then looks it up once more to return it, because
     * the polled result cannot leave the lambda.
     */
    private View row(ActivityController<VBaoBeiListActivity> c, String text) {
        RecyclerView list = c.get().findViewById(R.id.recycleView_content);
        BackendRule.await(() -> Ui.row(list, text) != null);
        return Ui.row(list, text);
    }

    /**
     * Returns the store's "reports" row for that client name, or null when none exists, which the
     * last test relies on.
     */
    private JSONObject report(String username) {
        return backend.server.store().find("reports", "username", username);
    }

    /** An agent reports a client; the building lead sees it, approves it and refuses another with a reason. */
    @Test
    public void agentReportsAndLeadApprovesOrRefuses() {
        backend.login("13800000005");
        Intent add = new Intent().putExtra("premiseid", "101").putExtra("name", "示例花园");
        try (ActivityController<VAddBaoBeiActivity> c = Robolectric.buildActivity(VAddBaoBeiActivity.class, add).setup()) {
            ((EditText) c.get().findViewById(R.id.edt_client_name)).setText("周九");
            ((EditText) c.get().findViewById(R.id.edt_client_phone)).setText("13944440009");
            ((EditText) c.get().findViewById(R.id.edt_num)).setText("2");
            c.get().findViewById(R.id.btn_submit).performClick();
            BackendRule.await(() -> c.get().isFinishing());
        }
        // The new report belongs to building 101, reporter 5, and starts pending with audit 0.
        JSONObject added = report("周九");
        assertEquals(101, added.getIntValue("pid"));
        assertEquals(5, added.getIntValue("reporter_id"));
        assertEquals(0, added.getIntValue("audit"));
        // The lead's timer 1 (one day) guards the new report.
        assertTrue(added.getLongValue("protect_time") > System.currentTimeMillis() / 1000 + 86000);

        // Lead account.
        backend.login("13800000004");
        try (ActivityController<VBaoBeiListActivity> c = Robolectric.buildActivity(VBaoBeiListActivity.class).setup()) {
            View mine = row(c, "周九");
            assertTrue(Ui.shownText(mine).contains("待审核"));
            // The lead sees the phone masked, keeping the first three and last four digits:
            // 13944440009 is shown as 139****0009.
            assertTrue(Ui.shownText(mine).contains("139****0009"));
            ((TextView) mine.findViewById(R.id.tv_right)).performClick();
            // The right action approves, moving audit from 0 to 1, and the row relabels to 待到场.
            BackendRule.await(() -> report("周九").getIntValue("audit") == 1);
            BackendRule.await(() -> Ui.shownText(row(c, "周九")).contains("待到场"));

            // The left action on a pending row opens a dialog that asks for a refusal reason.
            row(c, "张三").findViewById(R.id.tv_left).performClick();
            Dialog reason = ShadowDialog.getLatestDialog();
            ((EditText) reason.findViewById(R.id.et_input_message)).setText("客户信息有误");
            reason.findViewById(R.id.confrim_btn).performClick();
            // Refusal stores audit 2 together with the typed reason in audit_desc.
            BackendRule.await(() -> report("张三").getIntValue("audit") == 2);
            assertEquals("客户信息有误", report("张三").getString("audit_desc"));
            BackendRule.await(() -> Ui.shownText(row(c, "张三")).contains("已否决"));
        }

        // Back as the agent, the same rows show the lead's decisions, and the agent sees the full
        // phone number.
        backend.login("13800000005");
        try (ActivityController<VBaoBeiListActivity> c = Robolectric.buildActivity(VBaoBeiListActivity.class).setup()) {
            assertTrue(Ui.shownText(row(c, "周九")).contains("待到场"));
            assertTrue(Ui.shownText(row(c, "周九")).contains("13944440009"));
            assertTrue(Ui.shownText(row(c, "张三")).contains("已否决"));
        }
    }

    @Test
    public void agentCancelsAPendingReportAndTheLeadNoLongerJudgesIt() {
        backend.login("13800000005");
        try (ActivityController<VBaoBeiListActivity> c = Robolectric.buildActivity(VBaoBeiListActivity.class).setup()) {
            // On the agent's own pending row the right action reads 取消报备.
            TextView cancel = row(c, "张三").findViewById(R.id.tv_right);
            assertEquals("取消报备", cancel.getText().toString());
            cancel.performClick();
            // Cancelling stores audit 10 and removes the action from the agent's row.
            BackendRule.await(() -> report("张三").getIntValue("audit") == 10);
            BackendRule.await(() -> Ui.shownText(row(c, "张三")).contains("已取消"));
            assertEquals(View.GONE, row(c, "张三").findViewById(R.id.tv_right).getVisibility());
        }
        backend.login("13800000004");
        try (ActivityController<VBaoBeiListActivity> c = Robolectric.buildActivity(VBaoBeiListActivity.class).setup()) {
            // The lead also gets no action on a cancelled report.
            assertEquals(View.GONE, row(c, "张三").findViewById(R.id.tv_right).getVisibility());
        }
    }

    /** Rows of arrived reports lead on: to the deal entry (state 0) or to the deal (state 1). */
    @Test
    public void arrivedReportsOpenDealEntryOrDeal() {
        backend.login("13800000004");
        try (ActivityController<VBaoBeiListActivity> c = Robolectric.buildActivity(VBaoBeiListActivity.class).setup()) {
            // The right action on arrived report 502 opens sale control for its building, with rid
            // 502 and id 101.
            row(c, "李四").findViewById(R.id.tv_right).performClick();
            Intent entry = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(VSaleControlListActivity.class.getName(), entry.getComponent().getClassName());
            assertEquals("502", entry.getStringExtra("rid"));
            assertEquals("101", entry.getStringExtra("id"));

            // The row for 王五 opens deal 601 instead.
            row(c, "王五").findViewById(R.id.tv_right).performClick();
            Intent deal = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(VDealDataDetailActivity.class.getName(), deal.getComponent().getClassName());
            assertEquals("601", deal.getStringExtra("id"));
        }
        // The adviser has no actions on a pending report, only its detail.
        backend.login("13800000003");
        try (ActivityController<VBaoBeiListActivity> c = Robolectric.buildActivity(VBaoBeiListActivity.class).setup()) {
            View pending = row(c, "张三");
            assertEquals(View.GONE, pending.findViewById(R.id.tv_right).getVisibility());
            // The left action opens the detail screen with the report's id and audit code as
            // string extras.
            pending.findViewById(R.id.tv_left).performClick();
            Intent detail = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(VBaoBeiDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("501", detail.getStringExtra("id"));
            assertEquals("0", detail.getStringExtra("audit"));
        }
    }

    /**
     * An adviser who submits the report form is refused with a toast, the form stays open, and no
     * report row is created.
     */
    @Test
    public void onlyAgentsReport() {
        backend.login("13800000003");
        Intent add = new Intent().putExtra("premiseid", "101").putExtra("name", "示例花园");
        try (ActivityController<VAddBaoBeiActivity> c = Robolectric.buildActivity(VAddBaoBeiActivity.class, add).setup()) {
            ((EditText) c.get().findViewById(R.id.edt_client_name)).setText("周九");
            ((EditText) c.get().findViewById(R.id.edt_client_phone)).setText("13944440009");
            c.get().findViewById(R.id.btn_submit).performClick();
            BackendRule.await(() -> "仅经纪人可以报备".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(c.get().isFinishing());
        }
        assertNull(report("周九"));
    }
}
