/*
 * Tests the share-setting screen for building 901 once it belongs to user 4: showing share value
 * and receipts, saving limits, starting a WeChat top-up, withdrawing to a bound Alipay account,
 * and refusing a withdrawal larger than the balance. A third test seeds receipts of known ages and
 * checks the week and month filters of VShareLingQuListActivity. The helpers read private fields
 * by reflection to tell when the loading dialog has closed, and fetch dialog fragments by tag to
 * click inside them.
 */
package com.welvinix.mvp.tfj.center.share;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.center.share.bean.ShareRecordBean;
import com.welvinix.mvp.tfj.center.share.list.VShareLingQuListActivity;
import com.welvinix.utils.SysUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VShareSettingActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Whether the screen's loading dialog is up: it closes when the screen has the answer. */
    private static boolean loading(Activity a) {
        // Goes through the private fields loadingDailog and mLoadingDialog by name, so renaming
        // either field breaks this helper.
        Object loadingDialog = ReflectionHelpers.getField(a, "loadingDailog");
        return ((Dialog) ReflectionHelpers.getField(loadingDialog, "mLoadingDialog")).isShowing();
    }

    private JSONObject house() {
        // Reads house 901 on every call, so polls see the server's writes to share_value.
        return backend.server.store().byId("houses", 901);
    }

    /** Building 901 (seeded with share value and receipts) is made the lead 13800000004's. */
    private ActivityController<VShareSettingActivity> open() {
        // The owner is set before setup so the screen's first load already treats the lead as
        // owner.
        house().put("user_id", 4);
        ActivityController<VShareSettingActivity> c = Robolectric.buildActivity(VShareSettingActivity.class,
                new Intent().putExtra("id", "901")).setup();
        // Returns only once the seeded share value 300.00 is shown, meaning the first load has
        // finished.
        await(() -> "300.00".contentEquals(((TextView) c.get().findViewById(R.id.tv_current)).getText()));
        return c;
    }

    /** Picks the bound Alipay account in the withdrawal dialog. */
    private void chooseAlipay(VShareSettingActivity a) {
        JSONObject row = new JSONObject();
        row.put("user_id", 4);
        row.put("type", 1);
        row.put("name", "李四");
        row.put("account", "lisi@example.com");
        // The account row is inserted before the dialog opens so the dialog's own load finds it.
        backend.server.store().insert("user_account", row);
        a.findViewById(R.id.rl_tixian).performClick();
        // Runs the pending fragment transaction so findFragmentByTag can return the "tixian"
        // dialog.
        ShadowLooper.idleMainLooper();
        View dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("tixian")).getDialog().getWindow().getDecorView();
        await(() -> "lisi@example.com".contentEquals(((TextView) dialog.findViewById(R.id.tv_ali)).getText()));
        dialog.findViewById(R.id.rl_alipay).performClick();
        Ui.pause();
    }

    @Test
    public void showsDataSetsLimitsTopsUpAndWithdraws() {
        backend.login("13800000004");
        try (ActivityController<VShareSettingActivity> c = open()) {
            VShareSettingActivity a = c.get();
            RecyclerView records = a.findViewById(R.id.recyclew_record);
            // The building has two seeded receipts, and the first row's nickname identifies which
            // one is listed first.
            assertEquals(2, Ui.rows(records).size());
            assertEquals("实名用户", ((ShareRecordBean) Ui.rows(records).get(0)).getNickname());

            // limits
            ((EditText) a.findViewById(R.id.edt_settinf_day)).setText("10");
            ((EditText) a.findViewById(R.id.edt_settinf_premise)).setText("100");
            a.findViewById(R.id.btn_confirm_setting).performClick();
            await(() -> backend.server.store().find("share_config", "pid", 901) != null);
            assertEquals("10", backend.server.store().find("share_config", "pid", 901).getString("user_share_top"));
            // Both limits are stored as strings on the share_config row for pid 901.
            assertEquals("100", backend.server.store().find("share_config", "pid", 901).getString("share_value_top"));
            await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));

            // top-up by WeChat: an unpaid order of type 7
            Ui.pause();
            a.findViewById(R.id.btn_charge_way).performClick();
            ShadowLooper.idleMainLooper();
            // The pay dialog is found by its "pay" tag after the looper has run its transaction.
            View pay = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("pay")).getDialog().getWindow().getDecorView();
            pay.findViewById(R.id.rl_wechat).performClick();
            Ui.pause();
            ((EditText) a.findViewById(R.id.edt_chargrNum)).setText("50");
            a.findViewById(R.id.btn_confirm_charge).performClick();
            await(() -> !backend.server.store().all("pay_orders").isEmpty());
            // A top-up creates an unpaid order of type "7" and leaves the share value at 300.00
            // until payment.
            assertEquals("7", backend.server.store().all("pay_orders").get(0).getString("type"));
            assertEquals("300.00", house().getString("share_value"));
            // Waits for the loading dialog to close before the withdrawal steps begin.
            await(() -> !loading(a));

            // withdraw from the share value
            Ui.pause();
            chooseAlipay(a);
            ((EditText) a.findViewById(R.id.edt_WithDrawNum)).setText("100");
            a.findViewById(R.id.btn_conirm_tixian).performClick();
            // Withdrawing 100 from 300.00 must leave 200.00, both in the store and on screen.
            await(() -> "200.00".equals(house().getString("share_value")));
            await(() -> "200.00".contentEquals(((TextView) a.findViewById(R.id.tv_current)).getText()));
            JSONObject w = backend.server.store().find("withdrawals", "pid", 901);
            assertEquals(1, w.getIntValue("price_type"));
            assertEquals("100.00", w.getString("price"));
            // The lead's money is checked after the withdrawal as "1000.00".
            assertEquals("1000.00", backend.server.store().find("users", "mobile", "13800000004").getString("money"));

            Ui.pause();
            a.findViewById(R.id.btn_lingqu_detail).performClick();
            // The receipts detail screen is started with the building id as the String extra "id".
            Intent detail = shadowOf(a).getNextStartedActivity();
            assertEquals(VShareLingQuListActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("901", detail.getStringExtra("id"));
        }
    }

    @Test
    public void withdrawalBeyondTheShareValueIsRefused() {
        backend.login("13800000004");
        try (ActivityController<VShareSettingActivity> c = open()) {
            chooseAlipay(c.get());
            ((EditText) c.get().findViewById(R.id.edt_WithDrawNum)).setText("300.01");
            c.get().findViewById(R.id.btn_conirm_tixian).performClick();
            await(() -> "分享值不足".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("300.00", house().getString("share_value"));
            assertTrue(backend.server.store().all("withdrawals").isEmpty());
        }
    }

    @Test
    public void receiptsAreFilteredByWeekAndMonth() {
        backend.login("13800000004");
        house().put("user_id", 4);
        // Clears the seeded receipts so only the three rows below are counted.
        backend.server.store().all("share_value_log").clear();
        // Receipts 40, 20 and 0 days back: all three show unfiltered, the week filter keeps only
        // today's, and the month filter keeps today's and the 20-day one.
        String[] days = {SysUtils.getPastDate(40), SysUtils.getPastDate(20), SysUtils.getPastDate(0)};
        for (String day : days) {
            JSONObject row = new JSONObject();
            row.put("pid", 901);
            row.put("user_id", 1);
            row.put("share_value", "1");
            row.put("status", "0");
            // A time is appended to the date so created_at has both date and time.
            row.put("created_at", day + " 08:00:00");
            backend.server.store().insert("share_value_log", row);
        }
        try (ActivityController<VShareLingQuListActivity> c = Robolectric.buildActivity(VShareLingQuListActivity.class,
                new Intent().putExtra("id", "901")).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycleView_content);
            await(() -> Ui.rows(list).size() == 3);
            Ui.pause();
            c.get().findViewById(R.id.btn_week).performClick();
            await(() -> Ui.rows(list).size() == 1);
            Ui.pause();
            c.get().findViewById(R.id.btn_month).performClick();
            await(() -> Ui.rows(list).size() == 2);
        }
    }
}
