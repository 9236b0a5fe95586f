/*
 * Runs the order confirm screen from the intent Shop.buy builds for a goods id, with the user's
 * share balance, and optionally a default address, set in the backend store beforehand. For the
 * share-value goods 3, the pay press pays straight from the balance. For the cash goods 4 and 1,
 * it opens a dialog tagged "pay" where Alipay or WeChat is chosen, and that choice writes a
 * pay_orders row. The tests check the order's status (1 unpaid, 2 paid), the balance, toasts and
 * which screen opens next.
 */
package com.welvinix.mvp.tfj.shop.order.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.shop.Shop;
import com.welvinix.mvp.tfj.shop.addr.VAddrListActivity;
import com.welvinix.mvp.tfj.shop.order.detail.VOrderDetailActivity;
import com.welvinix.mvp.tfj.shop.order.paysuccess.VPaySuccessActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VOrderConfirmActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The user row in the store, kept so tests can read the balance a payment leaves behind.
     */
    private JSONObject user;

    /**
     * Logs in, sets the balance as a string on the stored user row, and optionally adds a default
     * address (status 1), all before setup so the first load sees them. It then builds the confirm
     * screen from the Shop.buy intent.
     */
    private ActivityController<VOrderConfirmActivity> confirm(int goodsId, String share, boolean address) {
        user = backend.server.store().byId("users", backend.login("13800000001").getIntValue("id"));
        user.put("share_value_total", share);
        if (address) Shop.address(backend.server, user.getIntValue("id"), "张三", 1);
        return Robolectric.buildActivity(VOrderConfirmActivity.class, Shop.buy(backend.server, goodsId)).setup();
    }

    /**
     * Fails unless exactly one order exists, so a pay attempt must create one order and no more.
     */
    private JSONObject onlyOrder() {
        List<JSONObject> orders = backend.server.store().all("mall_order");
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    /**
     * The pay press opens a dialog fragment tagged "pay". Idling commits it so its view exists,
     * and the given row id then picks the pay way.
     */
    private void choosePay(VOrderConfirmActivity activity, int row) {
        activity.findViewById(R.id.btn_pay).performClick();
        ShadowLooper.idleMainLooper();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("pay")).getView().findViewById(row).performClick();
    }

    @Test
    public void shareValueOrderIsPaidFromTheBalanceAndLeadsToPaySuccess() {
        try (ActivityController<VOrderConfirmActivity> c = confirm(3, "1200", true)) {
            VOrderConfirmActivity activity = c.get();
            // Goods 3 costs 500 share value and has no cash part.
            assertEquals("500分享值", Ui.text(activity.getWindow().getDecorView(), R.id.tv_pay_money));
            assertEquals("张三   13900000000", Ui.text(activity.getWindow().getDecorView(), R.id.tv_name));
            activity.findViewById(R.id.btn_pay).performClick();
            BackendRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent success = shadowOf(activity).getNextStartedActivity();
            assertEquals(VPaySuccessActivity.class.getName(), success.getComponent().getClassName());
            JSONObject order = onlyOrder();
            // Status moves from 1 to 2, and the balance drops by the price: 1200 - 500 = 700.
            assertEquals(2, order.getIntValue("status"));
            assertEquals("700", user.getString("share_value_total"));
            // The success screen gets the order number and passes it on as "id" to the order
            // detail screen.
            assertEquals(order.getString("order_num"), success.getStringExtra("orderNum"));

            // The captured intent is fed to a new success activity, because Robolectric does not
            // start the next activity by itself.
            try (ActivityController<VPaySuccessActivity> s = Robolectric.buildActivity(VPaySuccessActivity.class, success).setup()) {
                assertEquals("500分享值", Ui.text(s.get().getWindow().getDecorView(), R.id.tv_pay_money));
                s.get().findViewById(R.id.btn_checkOrder).performClick();
                Intent detail = shadowOf(s.get()).getNextStartedActivity();
                assertEquals(VOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
                assertEquals(order.getString("order_num"), detail.getStringExtra("id"));
            }
        }
    }

    @Test
    public void shortBalanceIsRefusedAndTheOrderStaysUnpaid() {
        // A balance of 100 is below the 500 price.
        try (ActivityController<VOrderConfirmActivity> c = confirm(3, "100", true)) {
            c.get().findViewById(R.id.btn_pay).performClick();
            BackendRule.await(() -> c.get().isFinishing());
            assertEquals("分享值余额不足", Ui.toast());
            // The order is still created, but it stays at status 1 and the balance is untouched.
            assertEquals(1, onlyOrder().getIntValue("status"));
            assertEquals("100", user.getString("share_value_total"));
        }
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderStaysUnpaid() {
        // Goods 4 has a cash price of 39.90.
        try (ActivityController<VOrderConfirmActivity> c = confirm(4, "0", true)) {
            VOrderConfirmActivity activity = c.get();
            assertEquals("￥39.90", Ui.text(activity.getWindow().getDecorView(), R.id.tv_pay_money));
            choosePay(activity, R.id.rl_alipay);
            BackendRule.await(activity::isFinishing);
            assertEquals("支付失败", Ui.toast());
            JSONObject order = onlyOrder();
            assertEquals(1, order.getIntValue("status"));
            // The pay_orders row is found by the order's number, and the test expects way
            // "alipay", type "11" and the cash price as a string.
            JSONObject pay = backend.server.store().find("pay_orders", "order_num", order.getString("order_num"));
            assertEquals("alipay", pay.getString("way"));
            assertEquals("11", pay.getString("type"));
            assertEquals("39.90", pay.getString("price"));
            // The failed payment finishes the screen without opening pay success.
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void wechatRequestStopsWithoutTheAppAndTheOrderStaysUnpaid() {
        // Goods 1 has a cash price of 1999.00.
        try (ActivityController<VOrderConfirmActivity> c = confirm(1, "0", true)) {
            VOrderConfirmActivity activity = c.get();
            choosePay(activity, R.id.rl_wechat);
            // This path leaves the screen open, so the test waits for the WeChat pay row instead
            // of a finish.
            BackendRule.await(() -> backend.server.store().count("pay_orders", "way", "wechat") == 1);
            ShadowLooper.idleMainLooper();
            assertEquals(1, onlyOrder().getIntValue("status"));
            assertEquals("1999.00", backend.server.store().find("pay_orders", "way", "wechat").getString("price"));
            assertFalse(activity.isFinishing());
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void withoutAnAddressPayIsRefusedUntilOneIsPicked() {
        // The same share-value goods with enough balance, but no address is stored.
        try (ActivityController<VOrderConfirmActivity> c = confirm(3, "1200", false)) {
            VOrderConfirmActivity activity = c.get();
            assertEquals("没有收货地址，去添加", Ui.text(activity.getWindow().getDecorView(), R.id.tv_btn_addr));
            activity.findViewById(R.id.btn_pay).performClick();
            assertEquals("请选择收货地址", Ui.toast());
            // The missing address stops pay before any order is created.
            assertTrue(backend.server.store().all("mall_order").isEmpty());

            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            activity.findViewById(R.id.tv_btn_addr).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(VAddrListActivity.class.getName(), pick.intent.getComponent().getClassName());
            JSONObject address = Shop.address(backend.server, user.getIntValue("id"), "李四", 0);
            // Delivers result code 333 with the address JSON, the shape VAddrListActivity returns
            // on a pick. The address here is not a default (status 0).
            shadowOf(activity).receiveResult(pick.intent, 333, new Intent().putExtra("data", address.toJSONString()));
            assertEquals("李四   13900000000", Ui.text(activity.getWindow().getDecorView(), R.id.tv_name));
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            activity.findViewById(R.id.btn_pay).performClick();
            BackendRule.await(activity::isFinishing);
            assertEquals(VPaySuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // The order is tied to the picked address.
            assertEquals(address.getIntValue("id"), onlyOrder().getIntValue("user_address_id"));
        }
    }
}
