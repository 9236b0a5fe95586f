/*
 * Robolectric tests of the order detail screen, run against the in-process server that BackendRule
 * provides. Each test logs in, adds an address and places one order through the Shop helpers. It
 * then opens the activity with the order number as its "id" extra, drives the cancel, delete and
 * pay buttons, and checks both the screen and the order and user rows. Those checks expect the
 * JSONObjects held here to show the changes the server makes.
 */
package com.welvinix.mvp.tfj.shop.order.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.shop.Shop;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VOrderDetailActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The logged-in user's row from the store, set by order(); the share-value test edits its
     * balance directly to choose the outcome of paying.
     */
    private JSONObject user;

    /**
     * Logs in as the fixed phone, looks up that user's row, adds an address for them and places an
     * order for the given goods and spec with the login token.
     */
    private JSONObject order(int goodsId, int specId) {
        JSONObject info = backend.login("13800000001");
        user = backend.server.store().byId("users", info.getIntValue("id"));
        int address = Shop.address(backend.server, user.getIntValue("id"), "张三", 1).getIntValue("id");
        return Shop.order(backend.server, info.getString("token"), goodsId, specId, address);
    }

    /**
     * The detail screen is only ready once the order has loaded, which the test detects by the
     * status text becoming non-empty.
     */
    private ActivityController<VOrderDetailActivity> open(JSONObject order) {
        Intent intent = new Intent().putExtra("id", order.getString("order_num"));
        ActivityController<VOrderDetailActivity> c = Robolectric.buildActivity(VOrderDetailActivity.class, intent).setup();
        BackendRule.await(() -> !status(c.get()).isEmpty());
        return c;
    }

    private static String status(VOrderDetailActivity a) {
        return Ui.text(a.getWindow().getDecorView(), R.id.tv_statusName);
    }

    @Test
    public void unpaidOrderCountsDownThenIsCancelledAndDeleted() {
        JSONObject order = order(4, 0);
        try (ActivityController<VOrderDetailActivity> c = open(order)) {
            VOrderDetailActivity activity = c.get();
            View root = activity.getWindow().getDecorView();
            // An unpaid order shows a countdown after its status; the pattern accepts any time
            // from 10:00 to 19:59.
            BackendRule.await(() -> status(activity).matches("待支付 1\\d:\\d\\d"));
            assertEquals("订单号:" + order.getString("order_num"), Ui.text(root, R.id.tv_number));
            assertEquals("江苏省常州市天宁区示例路1号", Ui.text(root, R.id.tv_addr));
            assertEquals("￥39.90", Ui.text(root, R.id.tv_pay_money));
            assertEquals("去支付", Ui.text(root, R.id.btn_order));

            activity.findViewById(R.id.btn_cancel).performClick();
            Ui.confirmDialog();
            BackendRule.await(() -> "已取消".equals(status(activity)));
            // Cancelling moves the order row's status to 4, and the screen shows 已取消, hides the
            // pay button and turns the cancel button into delete.
            assertEquals(4, order.getIntValue("status"));
            assertEquals(View.GONE, activity.findViewById(R.id.btn_order).getVisibility());
            assertEquals("删除订单", Ui.text(root, R.id.btn_cancel));

            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            activity.findViewById(R.id.btn_cancel).performClick();
            Ui.confirmDialog();
            BackendRule.await(activity::isFinishing);
            // Deleting a cancelled order both closes the screen and removes the mall_order row
            // with that order number.
            assertNull(backend.server.store().find("mall_order", "order_num", order.getString("order_num")));
            Ui.settle();
        }
    }

    @Test
    public void shareValueOrderIsPaidHereWhenTheBalanceSuffices() {
        // Goods 3 with spec 5 costs 500 share value, so a balance of 499 is one short and the
        // first attempt must be refused.
        JSONObject order = order(3, 5);
        user.put("share_value_total", "499");
        try (ActivityController<VOrderDetailActivity> c = open(order)) {
            VOrderDetailActivity activity = c.get();
            assertEquals("500分享值", Ui.text(activity.getWindow().getDecorView(), R.id.tv_pay_money));
            activity.findViewById(R.id.btn_order).performClick();
            BackendRule.await(() -> "分享值余额不足".equals(Ui.toast()));
            // The refused payment leaves the order at status 1.
            assertEquals(1, order.getIntValue("status"));

            // With 520 the payment goes through: status becomes 2 (待发货), and 520 - 500 leaves "20"
            // on the user row.
            user.put("share_value_total", "520");
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            activity.findViewById(R.id.btn_order).performClick();
            BackendRule.await(() -> "待发货".equals(status(activity)));
            assertEquals(2, order.getIntValue("status"));
            assertEquals("20", user.getString("share_value_total"));
            assertEquals(View.GONE, activity.findViewById(R.id.btn_cancel).getVisibility());
            Ui.settle();
        }
    }
}
