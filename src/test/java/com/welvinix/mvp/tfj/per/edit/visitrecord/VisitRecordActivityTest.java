/*
 * Drives the visit-record screen against the BackendRule backend, logged in as user 3, and then
 * checks the store. One test pays the reveal price from the balance and expects three things: the
 * full number, a lower balance and one unlock row. The other starts below the price and expects a
 * jump to the top-up screen with nothing changed.
 */
package com.welvinix.mvp.tfj.per.edit.visitrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.center.bonus.charge.VChargeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VisitRecordActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Menu 28 opens the adviser's visitors with masked phones; paying from the balance reveals one. */
    @Test
    public void revealingANumberPaysFromTheBalance() {
        backend.login("13800000003");
        try (ActivityController<VisitRecordActivity> c = Robolectric.buildActivity(VisitRecordActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recyclew_content);
            // Rows load asynchronously, so the test polls until the masked number appears. The
            // full number must not be on screen before paying.
            BackendRule.await(() -> Ui.row(list, "139****0001") != null);
            assertNull(Ui.row(list, "13922220003"));

            Ui.row(list, "139****0001").findViewById(R.id.btn_tel).performClick();
            // btn_tel opens a PopupWindow rather than a dialog, so the latest one is read from the
            // application shadow. Its text must quote the 2.00 price.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(Ui.shownText(popup.getContentView()).contains("2.00"));
            popup.getContentView().findViewById(R.id.confirm_pay).performClick();

            // After paying, the visitor's row comes back under the full number, and its button
            // switches to the viewed label.
            BackendRule.await(() -> Ui.row(list, "13922220001") != null);
            assertEquals("您已查看", ((android.widget.Button) Ui.row(list, "13922220001").findViewById(R.id.btn_tel)).getText().toString());
            // 198.00 is user 3's seeded balance less the 2.00 quoted in the popup. Exactly one
            // visit_unlocks row for visit 801 must exist, so a duplicated unlock fails the count.
            JSONObject me = backend.server.store().byId("users", 3);
            assertEquals("198.00", me.getString("money"));
            assertEquals(1, backend.server.store().findAll("visit_unlocks", "visit_id", 801).size());
        }
    }

    @Test
    public void tooLittleBalanceLeadsToTopUp() {
        backend.login("13800000003");
        // 1.50 is below the 2.00 reveal price, so confirm_pay leads to the top-up screen instead
        // of paying.
        backend.server.store().byId("users", 3).put("money", "1.50");
        try (ActivityController<VisitRecordActivity> c = Robolectric.buildActivity(VisitRecordActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recyclew_content);
            BackendRule.await(() -> Ui.row(list, "139****0002") != null);
            Ui.row(list, "139****0002").findViewById(R.id.btn_tel).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_pay).performClick();

            BackendRule.await(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
            assertEquals(VChargeActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
            // Nothing is charged or unlocked, and the row keeps its masked number.
            assertEquals("1.50", backend.server.store().byId("users", 3).getString("money"));
            assertTrue(backend.server.store().all("visit_unlocks").isEmpty());
            assertNotNull(Ui.row(list, "139****0002"));
        }
    }
}
