/*
 * Drives the commission-account screen for building 31 as its lead, user 4. It covers balance and
 * limits, a top-up through the pay dialog, withdrawals against the unfrozen balance, and switching
 * between online and offline settlement. The premise_brokerage row for pid 31 is fetched before
 * each test. Tests change that row directly to set up cases, and read it to see what the server
 * wrote. Confirmation popups sit in a private field of a PopupWindowFactory, so confirm() reaches
 * them by reflection.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.per.edit.EditFixtures;
import com.welvinix.mvp.tfj.per.edit.yongjin.chargerecord.VYongJinChargeRecordActivity;
import com.welvinix.utils.PopupWindowFactory;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VYongJInChargeActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();
    private JSONObject account;

    @Before
    public void lead() {
        EditFixtures.house(backend);
        backend.login("13800000004");
        account = backend.server.store().find("premise_brokerage", "pid", "31");
    }

    /** As the mine tab starts it once premise/index named building 1. */
    private static ActivityController<VYongJInChargeActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VYongJInChargeActivity.class).putExtra("id", "31");
        return Robolectric.buildActivity(VYongJInChargeActivity.class, intent).setup();
    }

    /**
     * Idles the main looper first, so earlier posted work, such as shown dialogs and answered
     * requests, is applied before the click.
     */
    private static void click(VYongJInChargeActivity a, int id) {
        ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
    }

    @Test
    public void showsTheBalanceAndRecordsAndTopsUpWithAnUnpaidOrder() {
        try (ActivityController<VYongJInChargeActivity> c = open()) {
            VYongJInChargeActivity a = c.get();
            await(() -> "5000.00".equals(Ui.text(a, R.id.tv_current)));
            // With nothing frozen, the withdrawable amount equals the 5000 balance. The floor text
            // names 1000 for online settlement.
            assertEquals("(当前最多提现：5000.0元,冻结金额：0.00元)", Ui.text(a, R.id.tv_max_tixian));
            assertEquals("线上结佣佣金余额必须大于1000", Ui.text(a, R.id.tv_max_setting));
            assertEquals(1, ((RecyclerView) a.findViewById(R.id.recyclew_record)).getAdapter().getItemCount());

            // Confirming before a payment way is picked only shows a toast.
            click(a, R.id.btn_confirm_charge);
            assertEquals("请选择充值方式", ShadowToast.getTextOfLatestToast());
            // The way is picked in the "pay" dialog. After the pick, the button shows the chosen
            // way's name.
            click(a, R.id.btn_charge_way);
            ShadowLooper.idleMainLooper();
            ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("pay")).getDialog().findViewById(R.id.rl_alipay).performClick();
            assertEquals("支付宝支付", ((TextView) a.findViewById(R.id.btn_charge_way)).getText().toString());
            ((EditText) a.findViewById(R.id.edt_chargrNum)).setText("300");
            // Counts toasts before confirming, so the wait below can spot the new one.
            int toasts = ShadowToast.shownToastCount();
            click(a, R.id.btn_confirm_charge);
            await(() -> !backend.server.store().all("pay_orders").isEmpty());
            // The screen has the order's answer once it shows what Alipay answered.
            await(() -> ShadowToast.shownToastCount() > toasts);

            click(a, R.id.btn_lingqu_detail);
            // The record screen receives the building id "31" through the intent.
            Intent records = shadowOf(a).getNextStartedActivity();
            assertEquals("31", records.getStringExtra("id"));
            try (ActivityController<VYongJinChargeRecordActivity> r = Robolectric.buildActivity(VYongJinChargeRecordActivity.class, records).setup()) {
                RecyclerView list = r.get().findViewById(R.id.recycleView_content);
                await(() -> list.getAdapter().getItemCount() == 1);
                // btn_tixian switches the list to withdrawal records, which still hold one row,
                // now the 500.00 one. Each poll idles 20ms so the swapped rows can bind.
                r.get().findViewById(R.id.btn_tixian).performClick();
                await(() -> {
                    ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                    RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
                    return first != null && "500.00元".equals(((TextView) first.itemView.findViewById(R.id.tv_money)).getText().toString());
                });
                assertEquals(1, list.getAdapter().getItemCount());
            }
        }
        // Type 10 is the commission top-up: Alipay, 300, building 31. It stays unpaid, so the
        // balance is still 5000.00.
        JSONObject order = backend.server.store().all("pay_orders").get(0);
        assertEquals("10", order.getString("type"));
        assertEquals("alipay", order.getString("way"));
        assertEquals("31", order.getString("pid"));
        assertEquals("300.00", order.getString("price"));
        assertEquals(0, order.getIntValue("status"));
        assertEquals("5000.00", account.getString("brokerage"));
    }

    @Test
    public void withdrawsOnlyWhatIsFreeAndGoesOnlineOnlyAboveTheFloor() throws Exception {
        // 1000 of the 5000 is frozen, which leaves 4000 withdrawable.
        account.put("freezeMoney", "1000.00");
        try (ActivityController<VYongJInChargeActivity> c = open()) {
            VYongJInChargeActivity a = c.get();
            await(() -> "5000.00".equals(Ui.text(a, R.id.tv_current)));
            // Called directly in place of the picker. Way 2 shows as Alipay, and the given account
            // string becomes the withdrawal's account.
            a.checkTiXainWay(2, "楼盘负责人", "lead@example.com");
            assertEquals("提现到支付宝", Ui.text(a, R.id.tv_tixian_way));
            ((EditText) a.findViewById(R.id.edt_WithDrawNum)).setText("4500");
            // 4500 exceeds the free 4000 and is refused. The 3500 below fits and leaves 5000 -
            // 3500 = 1500.00.
            click(a, R.id.btn_conirm_tixian);
            await(() -> "可提现佣金不足".equals(ShadowToast.getTextOfLatestToast()));
            ((EditText) a.findViewById(R.id.edt_WithDrawNum)).setText("3500");
            click(a, R.id.btn_conirm_tixian);
            await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("1500.00", account.getString("brokerage"));
            JSONObject withdrawal = backend.server.store().all("withdrawals").get(0);
            assertEquals("lead@example.com", withdrawal.getString("account"));
            assertEquals("3500.00", withdrawal.getString("price"));
            // price_type 2 matches the way passed to checkTiXainWay.
            assertEquals(2, withdrawal.getIntValue("price_type"));

            // Going online is accepted while the balance, now 1500, is above the 1000 floor.
            click(a, R.id.ll_online);
            click(a, R.id.btn_confirm_setting);
            confirm(a);
            await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, account.getIntValue("settlement_type"));
            // Dropping the balance to 800 puts it under the floor. Going offline is still
            // accepted, and the test awaits it both in the store and by its toast.
            account.put("brokerage", "800.00");
            click(a, R.id.ll_offline);
            click(a, R.id.btn_confirm_setting);
            int set = ShadowToast.shownToastCount();
            confirm(a);
            await(() -> account.getIntValue("settlement_type") == 2);
            await(() -> ShadowToast.shownToastCount() > set);
            // Going back online at 800 is refused: a toast shows and settlement_type stays 2.
            click(a, R.id.ll_online);
            click(a, R.id.btn_confirm_setting);
            int toasts = ShadowToast.shownToastCount();
            confirm(a);
            await(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals(2, account.getIntValue("settlement_type"));
        }
    }

    /**
     * Reads the activity's private mPopupWindow, a PopupWindowFactory, and that factory's private
     * popupWindow, then taps confirm_pay. Renaming either field makes getDeclaredField throw
     * NoSuchFieldException.
     */
    private static void confirm(VYongJInChargeActivity a) throws Exception {
        Field factory = VYongJInChargeActivity.class.getDeclaredField("mPopupWindow");
        factory.setAccessible(true);
        Field window = PopupWindowFactory.class.getDeclaredField("popupWindow");
        window.setAccessible(true);
        PopupWindow popup = (PopupWindow) window.get(factory.get(a));
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.confirm_pay).performClick();
    }
}
