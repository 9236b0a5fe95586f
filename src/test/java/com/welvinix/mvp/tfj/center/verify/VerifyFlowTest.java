/*
 * Drives the role-verification screens under Robolectric against the backend served by
 * BackendRule. It follows a user from the confirmation screen, through the role chooser, to each
 * role's form and then to the status screen. Each test builds its activity in an
 * ActivityController inside try-with-resources, so the activity is torn down before the test reads
 * the server's store for what was written. The form tests log in, pick the area, type a company
 * name and tap a hint row, because submit needs that picked hint. The await helper polls until
 * asynchronous replies reach the views.
 */
package com.welvinix.mvp.tfj.center.verify;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.welvinix.mvp.tfj.center.verify.consultantoragent.VConsultantOrAgentActivity;
import com.welvinix.mvp.tfj.center.verify.head.VVerifyHeadActivity;
import com.welvinix.mvp.tfj.center.verify.mediation.VVerifyMediationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerifyFlowTest {
    /**
     * JUnit makes a new test instance, and so a new rule, for each test method. Login, the server
     * and its store are all reached through this rule.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Looks up the user row by mobile number in the users table. The tests read apply_status and
     * type from it after a submit, and one test sets apply_status on it beforehand.
     */
    private JSONObject user(String mobile) {
        return backend.server.store().find("users", "mobile", mobile);
    }

    /** Which screen each role card of VChooseVerify leads to. */
    private Intent choose(int card) {
        // The controller is closed when the method returns, so only the recorded intent leaves it.
        try (ActivityController<VChooseVerify> c = Robolectric.buildActivity(VChooseVerify.class).setup()) {
            RecyclerView cards = c.get().findViewById(R.id.recycle_content);
            Ui.row(cards, card).findViewById(R.id.rl_out).performClick();
            // Marking a card and pressing next are separate steps. Idling the main looper in
            // between runs any work the card click queued before btn_next reads the choice.
            ShadowLooper.idleMainLooper();
            c.get().findViewById(R.id.btn_next).performClick();
            return shadowOf(c.get()).getNextStartedActivity();
        }
    }

    @Test
    public void confirmLeadsToTheRoleCards() {
        try (ActivityController<VConfirmVerify> c = Robolectric.buildActivity(VConfirmVerify.class).setup()) {
            // The confirmation screen must list six rows before its confirm button moves on to the
            // chooser.
            assertEquals(6, Ui.rows(c.get().findViewById(R.id.recycle_content)).size());
            c.get().findViewById(R.id.btn_confirm).performClick();
            assertEquals(VChooseVerify.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        }
        // Card 0 opens the consultant/agent form with ifConsultant false, and card 1 opens the
        // same form with it true. Each getBooleanExtra default is the opposite of the expected
        // value, so a missing extra fails the check instead of passing by accident.
        Intent adviser = choose(0);
        assertEquals(VConsultantOrAgentActivity.class.getName(), adviser.getComponent().getClassName());
        assertFalse(adviser.getBooleanExtra("ifConsultant", true));
        assertTrue(choose(1).getBooleanExtra("ifConsultant", false));
        // Cards 2 and 3 open the head and mediation forms, with no extra checked.
        assertEquals(VVerifyHeadActivity.class.getName(), choose(2).getComponent().getClassName());
        assertEquals(VVerifyMediationActivity.class.getName(), choose(3).getComponent().getClassName());
    }

    @Test
    public void adviserSearchesABuildingAppliesAndSeesTheStatus() {
        // The apply written by this login is later looked up by user_id 1.
        backend.login("13800000001");
        // ifConsultant false picks the variant that the server stores as apply type 1, as checked
        // after submit.
        Intent start = new Intent().putExtra("ifConsultant", false);
        try (ActivityController<VConsultantOrAgentActivity> c = Robolectric.buildActivity(VConsultantOrAgentActivity.class, start).setup()) {
            VConsultantOrAgentActivity a = c.get();
            Ui.pickNanjing(a.findViewById(R.id.rl_area));
            assertEquals("江苏省南京市", ((TextView) a.findViewById(R.id.txt_area)).getText().toString());
            ((EditText) a.findViewById(R.id.edittext_company)).setText("翠湖");
            RecyclerView hints = a.findViewById(R.id.recycle_content);
            // Typing the company name starts a search. await polls until exactly one hint row has
            // come back.
            await(() -> Ui.rows(hints).size() == 1);
            // Tapping the hint row picks the building. Its id reaches the stored apply as other_id
            // "901".
            Ui.row(hints, 0).findViewById(R.id.rl_out).performClick();
            ((EditText) a.findViewById(R.id.edittext_name)).setText("王五");
            ((EditText) a.findViewById(R.id.edittext_phome)).setText("13800000001");
            a.findViewById(R.id.imageView_check).performClick();
            // Idles the looper after ticking imageView_check, so the tick is in place before
            // submit reads it.
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_submit).performClick();
            // A successful submit finishes the activity. Waiting for isFinishing means the reply
            // has arrived before the store is read below.
            await(a::isFinishing);
        }
        // After submit there is an apply row for user 1 with type 1 and the building id, and the
        // user's apply_status has become 1.
        JSONObject apply = backend.server.store().find("verify_apply", "user_id", 1);
        assertEquals(1, apply.getIntValue("type"));
        assertEquals("901", apply.getString("other_id"));
        assertEquals(1, user("13800000001").getIntValue("apply_status"));

        // the mine tab then opens the status screen with the user's apply_status and type
        Intent status = new Intent().putExtra("status", user("13800000001").getIntValue("apply_status"))
                .putExtra("type", user("13800000001").getIntValue("type"));
        // Given apply_status 1 and the user's type, the screen shows the in-progress title and the
        // adviser message, and hides the retry button.
        try (ActivityController<VStatusVerify> s = Robolectric.buildActivity(VStatusVerify.class, status).setup()) {
            assertEquals("认证中", ((TextView) s.get().findViewById(R.id.tv_status_name)).getText().toString());
            assertEquals("您认证的顾问权限正在审核中,请等待", ((TextView) s.get().findViewById(R.id.tv_below_name)).getText().toString());
            assertEquals(View.GONE, s.get().findViewById(R.id.btn_veryfy_again).getVisibility());
        }
    }

    @Test
    public void anEditedNameNeedsANewHint() {
        backend.login("13800000001");
        try (ActivityController<VConsultantOrAgentActivity> c = Robolectric.buildActivity(VConsultantOrAgentActivity.class).setup()) {
            VConsultantOrAgentActivity a = c.get();
            Ui.pickNanjing(a.findViewById(R.id.rl_area));
            EditText company = a.findViewById(R.id.edittext_company);
            company.setText("翠湖");
            RecyclerView hints = a.findViewById(R.id.recycle_content);
            await(() -> Ui.rows(hints).size() == 1);
            Ui.row(hints, 0).findViewById(R.id.rl_out).performClick();
            // Editing the company text after a hint was picked drops the pick. Submit is then
            // refused with a toast asking for a building, and no apply row is stored.
            company.setText("安居");
            ((EditText) a.findViewById(R.id.edittext_name)).setText("王五");
            ((EditText) a.findViewById(R.id.edittext_phome)).setText("13800000001");
            a.findViewById(R.id.imageView_check).performClick();
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_submit).performClick();
            assertEquals("请选择楼盘", ShadowToast.getTextOfLatestToast());
            Ui.settle();
        }
        assertTrue(backend.server.store().all("verify_apply").isEmpty());
    }

    @Test
    public void agentFindsAnAgencyButCannotApplyTwice() {
        backend.login("13800000001");
        // Setting apply_status 1 marks the user as already under review before the screen opens,
        // so the submit below is turned away.
        user("13800000001").put("apply_status", 1);
        Intent start = new Intent().putExtra("ifConsultant", true);
        try (ActivityController<VConsultantOrAgentActivity> c = Robolectric.buildActivity(VConsultantOrAgentActivity.class, start).setup()) {
            VConsultantOrAgentActivity a = c.get();
            Ui.pickNanjing(a.findViewById(R.id.rl_area));
            ((EditText) a.findViewById(R.id.edittext_company)).setText("安居");
            RecyclerView hints = a.findViewById(R.id.recycle_content);
            await(() -> Ui.rows(hints).size() == 1);
            Ui.row(hints, 0).findViewById(R.id.rl_out).performClick();
            ((EditText) a.findViewById(R.id.edittext_name)).setText("王五");
            ((EditText) a.findViewById(R.id.edittext_phome)).setText("13800000001");
            a.findViewById(R.id.imageView_check).performClick();
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_submit).performClick();
            // The refusal toast comes back asynchronously, hence the await. The activity stays
            // open and the verify_apply table stays empty.
            await(() -> "您的认证正在审核中".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(a.isFinishing());
        }
        assertTrue(backend.server.store().all("verify_apply").isEmpty());
    }

    @Test
    public void refusedApplicationOffersARetry() {
        // Status 3 with type 3 is the refused case. The retry button is shown, starts the
        // confirmation screen again and finishes this one.
        try (ActivityController<VStatusVerify> s = Robolectric.buildActivity(VStatusVerify.class,
                new Intent().putExtra("status", 3).putExtra("type", 3)).setup()) {
            assertEquals("认证失败", ((TextView) s.get().findViewById(R.id.tv_status_name)).getText().toString());
            s.get().findViewById(R.id.btn_veryfy_again).performClick();
            assertEquals(VConfirmVerify.class.getName(), shadowOf(s.get()).getNextStartedActivity().getComponent().getClassName());
            assertTrue(s.get().isFinishing());
        }
    }
}
