/*
 * Checks user 2's order list: two orders load with the WeChat one first, a refund of the Alipay
 * order sets its stored status from 1 to 2 and its row to "退款成功", and a refund attempt on the
 * WeChat order leaves its status at 1.
 */
package com.welvinix.mvp.tfj.center.order;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.center.order.bean.OrderBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VOrderActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Reads the status of the live_orders row with this order number.
     */
    private int status(String sn) {
        return backend.server.store().find("live_orders", "sn", sn).getIntValue("status");
    }

    @Test
    public void listsOrdersAndRefundsAnAlipayOrder() {
        backend.login("13800000002");
        try (ActivityController<VOrderActivity> c = Robolectric.buildActivity(VOrderActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recyclew_content);
            await(() -> Ui.rows(list).size() == 2);
            // newest first: the WeChat order, then the Alipay one
            assertEquals("L20261203001", ((OrderBean) Ui.rows(list).get(0)).getSn());
            View alipay = Ui.row(list, 1);
            assertEquals("已付款", ((TextView) alipay.findViewById(R.id.textView_status)).getText().toString());
            alipay.findViewById(R.id.btn_back).performClick();
            // The refund only goes ahead after the confirm dialog is accepted.
            Ui.confirmDialog();
            await(() -> status("L20261201001") == 2);
            // Ui.row runs inside the lambda so each poll reads the row view as currently bound.
            await(() -> "退款成功".contentEquals(((TextView) Ui.row(list, 1).findViewById(R.id.textView_status)).getText()));
        }
    }

    @Test
    public void wechatOrderIsNotRefundedThroughAlipay() {
        backend.login("13800000002");
        try (ActivityController<VOrderActivity> c = Robolectric.buildActivity(VOrderActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recyclew_content);
            await(() -> Ui.rows(list).size() == 2);
            Ui.row(list, 0).findViewById(R.id.btn_back).performClick();
            Ui.confirmDialog();
            // No change is expected, so there is nothing to await; 300 ms of main-looper work
            // gives any request time to run before the status is checked.
            ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
            assertEquals(1, status("L20261203001"));
        }
    }
}
