/*
 * Covers the deposit-certification screen for user 4. It has three level tabs, each with a price
 * and perks, an agreement that must be ticked, and a pay dialog tagged "pay" whose choice creates
 * a pay order in the store. Tests seed cash_pledges rows to put the user at no level, at a
 * verified level or at a short deposit. They then read back the order's type, level and price. The
 * orders stay unpaid (status 0), and the last test follows the violation-record button into its
 * list screen.
 */
package com.welvinix.mvp.tfj.per.edit.yajin;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.edit.EditFixtures;
import com.welvinix.mvp.tfj.per.edit.yajin.ilegalrecord.VIlegalRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VYaJinVerifyActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Idles the main looper so the dialog fragment that the click committed is attached. It then
     * taps the payment way, which is given as a view id inside that dialog.
     */
    private static void pay(VYaJinVerifyActivity a, int way) {
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("pay");
        assertNotNull(dialog);
        dialog.getDialog().findViewById(way).performClick();
    }

    /**
     * Inserts a cash_pledges row for user 4: level is the certified level, paid is the deposit
     * held as a string, and status is the state the screen reads. The tests below use 1 for a
     * verified lead and 2 for a short deposit.
     */
    private void pledge(int level, String paid, int status) {
        JSONObject row = new JSONObject();
        row.put("user_id", 4);
        row.put("level", level);
        row.put("cash_pledge", paid);
        row.put("cash_pledge_status", status);
        backend.server.store().insert("cash_pledges", row);
    }

    @Test
    public void levelsWithPerksAgreementThenAnUnpaidWechatOrder() {
        backend.login("13800000004");
        try (ActivityController<VYaJinVerifyActivity> c = Robolectric.buildActivity(VYaJinVerifyActivity.class).setup()) {
            VYaJinVerifyActivity a = c.get();
            TabLayout tabs = a.findViewById(R.id.tab_bar);
            // Three tabs mark the level data as loaded. The first tab is level 1 at 1000, with the
            // verify button still offered.
            await(() -> tabs.getTabCount() == 3);
            assertEquals("基础认证权益", Ui.text(a, R.id.tv_level_name));
            assertEquals("1000", Ui.text(a, R.id.tv_money));
            assertEquals("立即认证", ((Button) a.findViewById(R.id.btn_verify)).getText().toString());
            // Tab index 1 is level 2, priced 3000 with two perks.
            tabs.getTabAt(1).select();
            assertEquals("3000", Ui.text(a, R.id.tv_money));
            assertEquals(2, ((RecyclerView) a.findViewById(R.id.recycle_content)).getAdapter().getItemCount());

            // With the agreement not ticked, verify only shows a toast.
            a.findViewById(R.id.btn_verify).performClick();
            assertEquals("请先勾选协议", ShadowToast.getTextOfLatestToast());
            ShadowLooper.idleMainLooper();
            // Ticking the agreement also shows an "agreement" dialog fragment.
            a.findViewById(R.id.ll_agree).performClick();
            ShadowLooper.idleMainLooper();
            assertNotNull(a.getSupportFragmentManager().findFragmentByTag("agreement"));
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_verify).performClick();
            pay(a, R.id.rl_wechat);
            await(() -> !backend.server.store().all("pay_orders").isEmpty());
            Ui.settle();
        }
        JSONObject order = backend.server.store().all("pay_orders").get(0);
        // Type 8 is the certification order, here for level 2 at the tab's 3000. Status 0 leaves
        // it unpaid, so no pledge row exists for user 4.
        assertEquals("8", order.getString("type"));
        assertEquals("wechat", order.getString("way"));
        assertEquals(2, order.getIntValue("premise_level"));
        assertEquals("3000.00", order.getString("price"));
        assertEquals(0, order.getIntValue("status"));
        assertTrue(backend.server.store().findAll("cash_pledges", "user_id", 4).isEmpty());
    }

    @Test
    public void thePayChoiceStillPaysAfterTheScreenIsRecreated() {
        backend.login("13800000004");
        try (ActivityController<VYaJinVerifyActivity> c = Robolectric.buildActivity(VYaJinVerifyActivity.class).setup()) {
            await(() -> ((TabLayout) c.get().findViewById(R.id.tab_bar)).getTabCount() == 3);
            c.get().findViewById(R.id.ll_agree).performClick();
            ShadowLooper.idleMainLooper();
            c.get().findViewById(R.id.btn_verify).performClick();
            // Recreating between opening the pay dialog and choosing a way makes pay() find the
            // restored "pay" fragment. The new activity must still create the order.
            c.recreate();
            await(() -> ((TabLayout) c.get().findViewById(R.id.tab_bar)).getTabCount() == 3);
            pay(c.get(), R.id.rl_wechat);
            await(() -> !backend.server.store().all("pay_orders").isEmpty());
            Ui.settle();
        }
    }

    @Test
    public void aVerifiedLeadUpgradesByTheDifference() {
        // User 4 already holds a verified level-1 pledge of 1000.
        pledge(1, "1000", 1);
        backend.login("13800000004");
        try (ActivityController<VYaJinVerifyActivity> c = Robolectric.buildActivity(VYaJinVerifyActivity.class).setup()) {
            VYaJinVerifyActivity a = c.get();
            TabLayout tabs = a.findViewById(R.id.tab_bar);
            await(() -> tabs.getTabCount() == 3);
            assertEquals("认证档次：基础认证", Ui.text(a, R.id.tv_level));
            // For a verified user, btn_level_name turns visible and names the held level.
            assertEquals(View.VISIBLE, a.findViewById(R.id.btn_level_name).getVisibility());
            assertEquals("您已认证基础认证权益", ((Button) a.findViewById(R.id.btn_level_name)).getText().toString());
            // Tab index 2 is level 3. Its price shows as 4000.0, the upgrade amount the screen
            // works out with 1000 already paid, and the order carries it as 4000.00.
            tabs.getTabAt(2).select();
            assertEquals("升级为尊享认证", Ui.text(a, R.id.tv_verifty));
            assertEquals("4000.0", Ui.text(a, R.id.tv_money));
            a.findViewById(R.id.ll_agree).performClick();
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_verify).performClick();
            pay(a, R.id.rl_wechat);
            await(() -> !backend.server.store().all("pay_orders").isEmpty());
            Ui.settle();
        }
        JSONObject order = backend.server.store().all("pay_orders").get(0);
        assertEquals(3, order.getIntValue("premise_level"));
        assertEquals("4000.00", order.getString("price"));
    }

    @Test
    public void aShortDepositIsMadeUpAndItsViolationsListed() {
        EditFixtures.house(backend);
        // The pledge is short: level 2 costs 3000, as the first test shows, and 2800 is held, so
        // the make-up amount is 3000 - 2800 = 200.0.
        pledge(2, "2800", 2);
        backend.login("13800000004");
        try (ActivityController<VYaJinVerifyActivity> c = Robolectric.buildActivity(VYaJinVerifyActivity.class).setup()) {
            VYaJinVerifyActivity a = c.get();
            TabLayout tabs = a.findViewById(R.id.tab_bar);
            await(() -> tabs.getTabCount() == 3);
            assertEquals("前去补齐押金(200.0元)", ((Button) a.findViewById(R.id.btn_level_name)).getText().toString());
            a.findViewById(R.id.ll_agree).performClick();
            ShadowLooper.idleMainLooper();
            // The make-up payment starts from btn_level_name, not btn_verify, once the agreement
            // is ticked.
            a.findViewById(R.id.btn_level_name).performClick();
            pay(a, R.id.rl_wechat);
            await(() -> !backend.server.store().all("pay_orders").isEmpty());
            Ui.settle();
            JSONObject order = backend.server.store().all("pay_orders").get(0);
            // Type 9 is the make-up order for the 200 shortfall.
            assertEquals("9", order.getString("type"));
            assertEquals("200.00", order.getString("price"));

            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_record).performClick();
            // btn_record starts the violation-record screen. Its intent is replayed into a real
            // controller to check the list.
            Intent records = shadowOf(a).getNextStartedActivity();
            assertEquals(VIlegalRecordActivity.class.getName(), records.getComponent().getClassName());
            try (ActivityController<VIlegalRecordActivity> r = Robolectric.buildActivity(VIlegalRecordActivity.class, records).setup()) {
                RecyclerView list = r.get().findViewById(R.id.recyclew_content);
                // The list has two violation rows. The idle lets it bind them before the first
                // row's views are read.
                await(() -> list.getAdapter().getItemCount() == 2);
                ShadowLooper.idleMainLooper();
                View first = list.findViewHolderForAdapterPosition(0).itemView;
                assertEquals("金额：200元", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());
                assertEquals("公司：中介公司", ((TextView) first.findViewById(R.id.tv_company)).getText().toString());
            }
        }
    }
}
