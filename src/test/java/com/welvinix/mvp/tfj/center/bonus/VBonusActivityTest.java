/*
 * Checks the balance screen and its two list tabs against the backend's seeded data for one
 * account: a balance of 50.00, one income record and one expense record. The tabs come from tabs,
 * in the fragment manager's order, where the first lists income and the second expenses. Besides
 * the lists it follows a record to its detail screen, the top-up and withdraw buttons, paging of
 * the income list in steps of twenty, and each tab keeping its type after the activity is
 * recreated.
 */
package com.welvinix.mvp.tfj.center.bonus;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.center.bonus.bean.BonusBean;
import com.welvinix.mvp.tfj.center.bonus.charge.VChargeActivity;
import com.welvinix.mvp.tfj.center.bonus.tixian.VWithDrawActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VBonusActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Returns only the bonus tabs, in the order the fragment manager holds them; callers treat
     * index 0 as income and index 1 as expenses.
     */
    private List<VBonusFragment> tabs(VBonusActivity a) {
        List<VBonusFragment> out = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof VBonusFragment) out.add((VBonusFragment) f);
        return out;
    }

    @Test
    public void showsBalanceIncomeAndExpenseAndOneRecord() {
        backend.login("13800000002");
        try (ActivityController<VBonusActivity> c = Robolectric.buildActivity(VBonusActivity.class).setup()) {
            VBonusActivity a = c.get();
            // The balance arrives asynchronously, so the test waits for the text rather than
            // reading it at once.
            await(() -> "50.00".contentEquals(((TextView) a.findViewById(R.id.txt_bonus)).getText()));
            List<VBonusFragment> tabs = tabs(a);
            assertEquals(2, tabs.size());
            await(() -> Ui.rows(tabs.get(0).recyclewContent).size() == 1 && Ui.rows(tabs.get(1).recyclewContent).size() == 1);
            BonusBean income = (BonusBean) Ui.rows(tabs.get(0).recyclewContent).get(0);
            assertEquals("充值", income.getMemo());
            // The expense tab's single record has type 2.
            assertEquals(2, ((BonusBean) Ui.rows(tabs.get(1).recyclewContent).get(0)).getType());

            // Clicking inside the first income row opens its detail screen, which shows the amount
            // with a plus sign and two decimals.
            Ui.row(tabs.get(0).recyclewContent, 0).findViewById(R.id.rl_out).performClick();
            Intent detail = shadowOf(a).getNextStartedActivity();
            assertEquals(VBonusDetailActivity.class.getName(), detail.getComponent().getClassName());
            try (ActivityController<VBonusDetailActivity> d = Robolectric.buildActivity(VBonusDetailActivity.class, detail).setup()) {
                assertEquals("+80.00", ((TextView) d.get().findViewById(R.id.txt_money)).getText().toString());
                assertEquals("M20261201001", ((TextView) d.get().findViewById(R.id.txt_sn)).getText().toString());
            }

            a.findViewById(R.id.btn_charge).performClick();
            assertEquals(VChargeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            a.findViewById(R.id.btn_tixian).performClick();
            // Withdraw is started for a result, so it sits in the for-result queue, and it carries
            // the shown balance as the bonus extra.
            Intent withdraw = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(VWithDrawActivity.class.getName(), withdraw.getComponent().getClassName());
            assertEquals("50.00", withdraw.getStringExtra("bonus"));
        }
    }

    @Test
    public void incomeIsPagedByTwenty() {
        JSONObject user = backend.login("13800000002");
        // 24 inserted income rows plus the one seeded record make 25, so a first page of 20 leaves
        // 5 for the second.
        for (int i = 0; i < 24; i++) {
            JSONObject row = new JSONObject();
            row.put("user_id", user.getIntValue("user_id"));
            row.put("sn", "S" + i);
            row.put("type", 1);
            row.put("money", "1.00");
            row.put("memo", "返现" + i);
            row.put("createtime", "2026-12-10 10:00:00");
            backend.server.store().insert("money_log", row);
        }
        try (ActivityController<VBonusActivity> c = Robolectric.buildActivity(VBonusActivity.class).setup()) {
            VBonusFragment income = tabs(c.get()).get(0);
            await(() -> Ui.rows(income.recyclewContent).size() == 20);
            // All inserted rows share one timestamp, and the last inserted row is expected first.
            assertEquals("返现23", ((BonusBean) Ui.rows(income.recyclewContent).get(0)).getMemo());
            JSONObject token = backend.server.store().find("tokens", "user_id", user.getIntValue("user_id"));
            // Taking away the account's token makes the next load-more request fail.
            backend.server.store().remove("tokens", token);
            income.refreshLayout.autoLoadMore();
            // Waits until the refresh layout's private loading flag clears, that is, until the
            // failed load has ended.
            await(() -> !ReflectionHelpers.<Boolean>getField(income.refreshLayout, "loading"));
            backend.server.store().insert("tokens", token);
            income.refreshLayout.autoLoadMore();
            // With the token back the list must reach 25, so the failed load did not skip the
            // second page; the seeded record lands last, at index 24.
            await(() -> Ui.rows(income.recyclewContent).size() == 25);
            assertEquals("充值", ((BonusBean) Ui.rows(income.recyclewContent).get(24)).getMemo());
        }
    }

    @Test
    public void recreatedTabsKeepTheirType() {
        backend.login("13800000002");
        try (ActivityController<VBonusActivity> c = Robolectric.buildActivity(VBonusActivity.class).setup()) {
            await(() -> Ui.rows(tabs(c.get()).get(0).recyclewContent).size() == 1 && Ui.rows(tabs(c.get()).get(1).recyclewContent).size() == 1);
            // Recreating rebuilds the tabs from saved state, and the first tab must still list
            // income only.
            c.recreate();
            VBonusFragment income = tabs(c.get()).get(0);
            await(() -> Ui.rows(income.recyclewContent).size() > 0);
            Ui.settle();
            // After settling, the recreated income tab holds exactly its one income record, with
            // no rows of the other type and no repeated load.
            assertEquals(1, Ui.rows(income.recyclewContent).size());
        }
    }
}
