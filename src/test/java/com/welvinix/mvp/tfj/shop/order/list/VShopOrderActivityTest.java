/*
 * Robolectric tests of the order list screen, whose ViewPager tabs show all orders or the orders
 * in one state, run against the in-process server. open() places three orders through the Shop
 * helpers and sets two of their statuses directly on the rows, then starts the activity. tab()
 * switches the pager and waits until the visible tab's list has the expected number of rows. The
 * tests act on rows through their buttons and check both the lists and the order rows the server
 * updates.
 */
package com.welvinix.mvp.tfj.shop.order.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.shop.Shop;
import com.welvinix.mvp.tfj.shop.order.detail.VOrderDetailActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VShopOrderActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Named by the state open() gives them: shipped is set to 3 and paid to 2; unpaid keeps the
     * status it was created with.
     */
    private JSONObject unpaid, paid, shipped;

    /**
     * The orders are placed in the order shipped, paid, unpaid; the all tab shows them newest
     * first, so row 0 is the unpaid 洗衣液 2kg and row 2 the shipped 智能手机 X1.
     */
    private ActivityController<VShopOrderActivity> open() {
        JSONObject user = backend.login("13800000001");
        int address = Shop.address(backend.server, user.getIntValue("id"), "张三", 1).getIntValue("id");
        String token = user.getString("token");
        shipped = Shop.order(backend.server, token, 1, 1, address);
        shipped.put("status", 3);
        paid = Shop.order(backend.server, token, 6, 8, address);
        paid.put("status", 2);
        unpaid = Shop.order(backend.server, token, 4, 0, address);
        return Robolectric.buildActivity(VShopOrderActivity.class).setup();
    }

    /** The rows of tab index once loaded with n orders. */
    private RecyclerView tab(VShopOrderActivity activity, int index, int n) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(index, false);
        // The switch is not smooth, so idling the main looper once lets the pager settle on the
        // chosen page before its fragment is looked up.
        ShadowLooper.idleMainLooper();
        // The pager keeps neighbouring fragments alive with views, so only the resumed fragment
        // with the user-visible hint is the one on screen.
        RecyclerView rows = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VOrderListFragment && f.getView() != null && f.isResumed() && f.getUserVisibleHint())
                .findFirst().get().getView().findViewById(R.id.recyclew_content);
        BackendRule.await(() -> rows.getAdapter().getItemCount() == n);
        Ui.texts(rows, R.id.tv_good_name);
        return rows;
    }

    @Test
    public void tabsHoldOrdersByStatusAndAnOrderMovesWhenReceiptIsConfirmed() {
        try (ActivityController<VShopOrderActivity> c = open()) {
            VShopOrderActivity activity = c.get();
            assertEquals("我的订单", Ui.text(activity.getWindow().getDecorView(), R.id.txt_title));
            TabLayout tabs = activity.findViewById(R.id.tabLayout);
            assertEquals("待收货", tabs.getTabAt(3).getText().toString());

            RecyclerView all = tab(activity, 0, 3);
            assertEquals(Arrays.asList("洗衣液 2kg", "扫地机器人", "智能手机 X1"), Ui.texts(all, R.id.tv_good_name));
            // Row 0 is the unpaid order, whose status carries a countdown of 10:00 to 19:59 and
            // may appear after the list itself.
            BackendRule.await(() -> Ui.texts(all, R.id.tv_statusName).get(0).matches("待支付 1\\d:\\d\\d"));
            List<String> status = Ui.texts(all, R.id.tv_statusName);
            assertEquals(Arrays.asList("待发货", "已发货"), status.subList(1, 3));
            assertEquals("￥39.90", Ui.text(all.getChildAt(0), R.id.tv_pay_last));

            // Tab 2 holds only the paid order and tab 3 (待收货) only the shipped one.
            assertEquals(Arrays.asList("扫地机器人"), Ui.texts(tab(activity, 2, 1), R.id.tv_good_name));
            RecyclerView toReceive = tab(activity, 3, 1);
            android.widget.Button button = toReceive.getChildAt(0).findViewById(R.id.btn_order);
            assertEquals("确认收货", button.getText().toString());
            button.performClick();
            // Confirming receipt sets the shipped order's status to 0, after which it drops out of
            // the to-receive tab.
            BackendRule.await(() -> shipped.getIntValue("status") == 0);
            BackendRule.await(() -> toReceive.getAdapter().getItemCount() == 0);
            // The no-data view sits two levels above the RecyclerView and is shown once the tab is
            // empty.
            assertEquals(View.VISIBLE, ((View) toReceive.getParent().getParent()).findViewById(R.id.ll_nodata).getVisibility());

            toReceive.getChildCount();
            RecyclerView again = tab(activity, 0, 3);
            // Back on the all tab, the confirmed order (row 2) now reads 已完成.
            BackendRule.await(() -> "已完成".equals(Ui.texts(again, R.id.tv_statusName).get(2)));
            again.getChildAt(2).findViewById(R.id.ll_out).performClick();
            // Tapping a row opens the detail screen.
            assertEquals(VOrderDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            Ui.settle();
        }
    }

    @Test
    public void unpaidOrderIsCancelledThenDeletedAndRunsOutOfTime() {
        try (ActivityController<VShopOrderActivity> c = open()) {
            VShopOrderActivity activity = c.get();
            // Tab 1 (to pay) lists only the unpaid order.
            RecyclerView toPay = tab(activity, 1, 1);
            android.widget.Button cancel = toPay.getChildAt(0).findViewById(R.id.btn_cancel);
            assertEquals("取消订单", cancel.getText().toString());
            cancel.performClick();
            Ui.confirmDialog();
            // Cancelling sets status 4, and the order leaves the to-pay tab.
            BackendRule.await(() -> unpaid.getIntValue("status") == 4);
            BackendRule.await(() -> toPay.getAdapter().getItemCount() == 0);

            RecyclerView all = tab(activity, 0, 3);
            BackendRule.await(() -> "已取消".equals(Ui.texts(all, R.id.tv_statusName).get(0)));
            android.widget.Button delete = all.getChildAt(0).findViewById(R.id.btn_cancel);
            assertEquals("删除订单", delete.getText().toString());
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            delete.performClick();
            Ui.confirmDialog();
            // Deleting the cancelled order leaves the two other orders and removes its mall_order
            // row.
            BackendRule.await(() -> all.getAdapter().getItemCount() == 2);
            assertTrue(backend.server.store().find("mall_order", "order_num", unpaid.getString("order_num")) == null);

            // An unpaid order whose time to pay has run out is cancelled by the backend.
            JSONObject late = Shop.order(backend.server, backend.login("13800000001").getString("token"), 4, 0, unpaid.getIntValue("user_address_id"));
            // A deadline one millisecond in the past means the new order's time to pay has already
            // run out.
            late.put("deadline", System.currentTimeMillis() - 1);
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) ((View) all.getParent()).findViewById(R.id.smartFresh)).autoRefresh();
            BackendRule.await(() -> all.getAdapter().getItemCount() == 3);
            assertEquals("已取消", Ui.texts(all, R.id.tv_statusName).get(0));
            assertEquals(4, late.getIntValue("status"));
            Ui.settle();
        }
    }
}
