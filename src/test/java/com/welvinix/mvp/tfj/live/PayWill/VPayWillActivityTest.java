/*
 * Checks the intention-money payment screen against the backend's pay_orders table. With the
 * agreement ticked and Alipay chosen, paying creates an unpaid order; without the tick, no order
 * is created. intent builds the launch Intent with house type id "502" and amount "2000". click
 * idles the main looper for 100 ms after each tap, so work posted by one tap runs before the next.
 */
package com.welvinix.mvp.tfj.live.PayWill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VPayWillActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The Intent the viewer's house-type pick builds for house type 502 of room 120001. */
    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), VPayWillActivity.class)
                .putExtra("id", "502").putExtra("money", "2000");
    }

    private List<JSONObject> orders() {
        return backend.server.store().all("pay_orders");
    }

    private static void click(ActivityController<VPayWillActivity> c, int id) {
        c.get().findViewById(id).performClick();
        // Idling with a duration advances the looper clock by 100 ms, running delayed tasks due
        // within it.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void alipayOrdersTheIntentionMoneyOfTheHouseTypeAndStaysUnpaid() {
        backend.login("13800000002");
        try (ActivityController<VPayWillActivity> c = Robolectric.buildActivity(VPayWillActivity.class, intent()).setup()) {
            assertEquals("意向金金额：2000", ((TextView) c.get().findViewById(R.id.txt_willmoney)).getText().toString());
            // Order matters: tick the agreement, choose the channel, then pay.
            click(c, R.id.btn_agree);
            click(c, R.id.btn_ali);
            click(c, R.id.btn_pay);
            // Any toast marks the end of the pay attempt; it must not be the success text, and the
            // screen stays open.
            BackendRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
            assertFalse(c.get().isFinishing());
            // The order records type "5", the house type id, the price "2000.00" with two decimals
            // from the "2000" extra, and status 0.
            JSONObject order = orders().get(0);
            assertEquals("5", order.getString("type"));
            assertEquals("502", order.getString("house_type_id"));
            assertEquals("2000.00", order.getString("price"));
            assertEquals(0, order.getIntValue("status"));
        }
    }

    @Test
    public void payingNeedsTheAgreementTicked() {
        backend.login("13800000002");
        try (ActivityController<VPayWillActivity> c = Robolectric.buildActivity(VPayWillActivity.class, intent()).setup()) {
            // Paying without the tick only shows a toast, and the store gets no order.
            click(c, R.id.btn_pay);
            assertEquals("请先勾选用户协议", ShadowToast.getTextOfLatestToast());
            assertTrue(orders().isEmpty());
        }
    }
}
