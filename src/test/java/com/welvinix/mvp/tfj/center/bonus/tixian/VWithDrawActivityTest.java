/*
 * Drives the withdrawal screen, opened with a 50.00 balance passed as the bonus extra, against the
 * backend store. The account dialog, found by its tag, lists the user's bound payout accounts; a
 * test either binds one through the bind screen or inserts the row directly with bindAlipay. With
 * an account chosen, a withdrawal within the balance lowers the stored balance and adds a
 * withdrawals row shown in the record list, while one above it is refused and changes nothing.
 */
package com.welvinix.mvp.tfj.center.bonus.tixian;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.center.bonus.bind.VBindAlipayActivity;
import com.welvinix.mvp.tfj.center.share.bean.TiXianRecordBean;
import com.welvinix.mvp.tfj.center.share.tixian.VTiXianRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VWithDrawActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private JSONObject user() {
        // Reads the row anew on each call, so balance checks see what the backend changed after
        // login.
        return backend.server.store().find("users", "mobile", "13800000002");
    }

    /**
     * Inserts a bound account of type 1 straight into the store, skipping the bind screen.
     */
    private void bindAlipay(int userId) {
        JSONObject row = new JSONObject();
        row.put("user_id", userId);
        row.put("type", 1);
        row.put("name", "张三");
        row.put("account", "zhangsan@example.com");
        row.put("mobile", "13800000002");
        backend.server.store().insert("user_account", row);
    }

    /** Opens the account dialog and waits for the bound accounts. */
    private View accounts(VWithDrawActivity a) {
        // Idling lets the dialog fragment be added, so it can be found under the tag "tixian".
        a.findViewById(R.id.rl_tixian).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog's views live in its own window, so lookups go through that window's decor
        // view rather than the activity.
        View dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("tixian")).getDialog().getWindow().getDecorView();
        return dialog;
    }

    @Test
    public void bindsAlipayInTheDialog() {
        backend.login("13800000002");
        try (ActivityController<VWithDrawActivity> c = Robolectric.buildActivity(VWithDrawActivity.class,
                new Intent().putExtra("bonus", "50.00")).setup()) {
            View dialog = accounts(c.get());
            TextView ali = dialog.findViewById(R.id.tv_ali);
            // The account line shows the unbound prompt until the bound accounts have loaded.
            await(() -> "您未绑定支付宝 请绑定".contentEquals(ali.getText()));
            dialog.findViewById(R.id.rl_alipay).performClick();
            Intent bind = shadowOf(c.get()).getNextStartedActivityForResult().intent;
            assertEquals(VBindAlipayActivity.class.getName(), bind.getComponent().getClassName());
            try (ActivityController<VBindAlipayActivity> b = Robolectric.buildActivity(VBindAlipayActivity.class, bind).setup()) {
                // Kept so the check below can tell that an empty submit opens no new dialog.
                Dialog shown = ShadowDialog.getLatestDialog();
                b.get().findViewById(R.id.btn_confirm).performClick();
                // An empty form is refused with a toast before anything is sent.
                assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
                assertEquals(shown, ShadowDialog.getLatestDialog());
                ShadowLooper.idleMainLooper();
                ((EditText) b.get().findViewById(R.id.edt_name)).setText("张三");
                ((EditText) b.get().findViewById(R.id.edt_account)).setText("zhangsan@example.com");
                ((EditText) b.get().findViewById(R.id.edt_tel)).setText("13800000002");
                b.get().findViewById(R.id.btn_confirm).performClick();
                await(() -> b.get().isFinishing());
                // A successful bind finishes the screen with result code 999.
                assertEquals(999, shadowOf(b.get()).getResultCode());
            }
            JSONObject account = backend.server.store().find("user_account", "user_id", user().getIntValue("id"));
            assertEquals("zhangsan@example.com", account.getString("account"));
            DialogFragment f = (DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("tixian");
            // The bind screen ran under its own controller, so its result is handed to the dialog
            // fragment by hand with request code 2 and result 999; the dialog then shows the new
            // account.
            f.onActivityResult(2, 999, null);
            await(() -> "zhangsan@example.com".contentEquals(ali.getText()));
        }
    }

    @Test
    public void coveredWithdrawalIsRecordedAndListed() {
        backend.login("13800000002");
        bindAlipay(user().getIntValue("id"));
        try (ActivityController<VWithDrawActivity> c = Robolectric.buildActivity(VWithDrawActivity.class,
                new Intent().putExtra("bonus", "50.00")).setup()) {
            VWithDrawActivity a = c.get();
            // The maximum shown comes from the bonus extra.
            assertTrue(((TextView) a.findViewById(R.id.tv_max)).getText().toString().contains("50.00"));
            View dialog = accounts(a);
            await(() -> "zhangsan@example.com".contentEquals(((TextView) dialog.findViewById(R.id.tv_ali)).getText()));
            // Tapping the bound account selects it as the payout target.
            dialog.findViewById(R.id.rl_alipay).performClick();
            ((EditText) a.findViewById(R.id.edt_money)).setText("20");
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            a.findViewById(R.id.btn_charge).performClick();
            await(a::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        }
        // 50.00 minus the 20 withdrawn leaves 30.00 in the stored balance.
        assertEquals("30.00", user().getString("money"));
        JSONObject w = backend.server.store().find("withdrawals", "user_id", user().getIntValue("id"));
        assertEquals("20.00", w.getString("price"));
        // Type 1 matches the account type inserted by bindAlipay.
        assertEquals(1, w.getIntValue("type"));
        assertEquals("zhangsan@example.com", w.getString("account"));

        // A freshly opened record screen must list this one withdrawal with the same amount.
        try (ActivityController<VTiXianRecordActivity> r = Robolectric.buildActivity(VTiXianRecordActivity.class).setup()) {
            androidx.recyclerview.widget.RecyclerView list = r.get().findViewById(R.id.recycleView_content);
            await(() -> Ui.rows(list).size() == 1);
            assertEquals("20.00", ((TiXianRecordBean) Ui.rows(list).get(0)).getPrice());
        }
    }

    @Test
    public void withdrawalBeyondTheBalanceIsRefused() {
        backend.login("13800000002");
        bindAlipay(user().getIntValue("id"));
        try (ActivityController<VWithDrawActivity> c = Robolectric.buildActivity(VWithDrawActivity.class,
                new Intent().putExtra("bonus", "50.00")).setup()) {
            VWithDrawActivity a = c.get();
            View dialog = accounts(a);
            await(() -> "zhangsan@example.com".contentEquals(((TextView) dialog.findViewById(R.id.tv_ali)).getText()));
            dialog.findViewById(R.id.rl_alipay).performClick();
            ((EditText) a.findViewById(R.id.edt_money)).setText("80");
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            a.findViewById(R.id.btn_charge).performClick();
            // 80 exceeds the 50.00 balance, so the request is refused with the
            // insufficient-balance toast and the screen stays open.
            await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(a.isFinishing());
        }
        assertEquals("50.00", user().getString("money"));
        // On refusal neither the balance nor the withdrawals table changes.
        assertTrue(backend.server.store().all("withdrawals").isEmpty());
    }
}
