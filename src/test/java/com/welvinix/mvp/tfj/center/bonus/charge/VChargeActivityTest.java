/*
 * Drives the top-up screen for both payment options and checks what the backend stores. charge
 * makes one pass through the screen and waits for a sign that the request ended, which differs per
 * option; the tests then read the pay_orders table and the account balance. A top-up here only
 * creates an unpaid order, so the balance stays 50.00.
 */
package com.welvinix.mvp.tfj.center.bonus.charge;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;

import java.util.List;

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
public class VChargeActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private List<JSONObject> orders() {
        return backend.server.store().all("pay_orders");
    }

    /** Whether the screen's loading dialog is up: it closes when the screen has the answer. */
    private static boolean loading(Activity a) {
        // Uses the field name exactly as the activity declares it; neither the helper object nor
        // its dialog is exposed, so both are read by reflection.
        Object loadingDialog = ReflectionHelpers.getField(a, "loadingDailog");
        return ((Dialog) ReflectionHelpers.getField(loadingDialog, "mLoadingDialog")).isShowing();
    }

    /**
     * way is the view id of the payment option, agree decides whether the agreement box is ticked,
     * and money is the amount typed.
     */
    private void charge(int way, boolean agree, String money) {
        try (ActivityController<VChargeActivity> c = Robolectric.buildActivity(VChargeActivity.class).setup()) {
            VChargeActivity a = c.get();
            a.findViewById(way).performClick();
            ShadowLooper.idleMainLooper();
            if (agree) a.findViewById(R.id.image_check).performClick();
            ShadowLooper.idleMainLooper();
            ((EditText) a.findViewById(R.id.edt_money)).setText(money);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            a.findViewById(R.id.btn_charge).performClick();
            // The ali path ends with a toast, so any toast marks the end; without agreement no
            // request is sent and nothing needs waiting for.
            if (way == R.id.ll_ali && agree) await(() -> ShadowToast.getTextOfLatestToast() != null);
            // The wechat path leaves no toast, so it waits until an order is stored, the loading
            // dialog has closed and the screen is still open.
            if (way == R.id.ll_wechat) await(() -> !orders().isEmpty() && !loading(a) && !a.isFinishing());
            // Lets short follow-up posts run before the controller is closed.
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void alipayTopUpMakesAnUnpaidOrder() {
        backend.login("13800000002");
        charge(R.id.ll_ali, true, "100");
        // the SDK answers without payment here
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
        JSONObject order = orders().get(0);
        assertEquals("alipay", order.getString("way"));
        assertEquals("0", order.getString("type"));
        // An amount typed as "100" is stored with two decimals; status 0 is the unpaid state.
        assertEquals("100.00", order.getString("price"));
        assertEquals(0, order.getIntValue("status"));
        assertEquals("50.00", backend.server.store().find("users", "mobile", "13800000002").getString("money"));
    }

    @Test
    public void wechatTopUpMakesAnUnpaidOrder() {
        backend.login("13800000002");
        charge(R.id.ll_wechat, true, "30");
        assertEquals("wechat", orders().get(0).getString("way"));
        assertEquals("30.00", orders().get(0).getString("price"));
        assertEquals("50.00", backend.server.store().find("users", "mobile", "13800000002").getString("money"));
    }

    @Test
    public void refusedWithoutTheAgreement() {
        backend.login("13800000002");
        charge(R.id.ll_ali, false, "100");
        assertEquals("请先勾选同意充值服务协议", ShadowToast.getTextOfLatestToast());
        // The refusal comes before any request, so no order exists.
        assertTrue(orders().isEmpty());
    }
}
