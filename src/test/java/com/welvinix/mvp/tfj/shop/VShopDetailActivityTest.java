/*
 * Drives the goods detail screen against BackendRule's backend. Each test logs in, sets the user's
 * share-value balance in the backend store, launches the detail activity for a goods id and waits
 * for its data. It then works the spec dialog, which the activity shows as a DialogFragment tagged
 * "spec", and the share-value field, and checks the prices, toasts and the order-confirm intent
 * that follow. A spec and count chosen in the dialog reach the detail screen only after confirm
 * and a main-looper idle, because fragment work is posted to that looper.
 */
package com.welvinix.mvp.tfj.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.shop.order.confirm.VOrderConfirmActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VShopDetailActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Opens the detail screen for a goods id with the given share balance. The balance is written
     * to the stored user row before the activity is built, so the first load already reads it.
     * setup() takes the activity through resume, and the await returns only once the spec name is
     * filled, which marks the detail data as loaded.
     */
    private ActivityController<VShopDetailActivity> open(int id, String share) {
        JSONObject user = backend.login("13800000001");
        backend.server.store().byId("users", user.getIntValue("id")).put("share_value_total", share);
        ActivityController<VShopDetailActivity> c = Robolectric.buildActivity(VShopDetailActivity.class, new Intent().putExtra("id", id)).setup();
        BackendRule.await(() -> !Ui.text(c.get().getWindow().getDecorView(), R.id.tv_spec_name).isEmpty());
        return c;
    }

    @Test
    public void mixedPayGoodsTakesSpecCountAndShareValueThenBuys() {
        // Goods 2 with a balance of 50 share value.
        try (ActivityController<VShopDetailActivity> c = open(2, "50")) {
            VShopDetailActivity detail = c.get();
            View root = detail.getWindow().getDecorView();
            assertEquals("电热水壶", Ui.text(root, R.id.tv_title));
            assertEquals("1/2", Ui.text(root, R.id.textView_page));
            assertEquals("1.5L", Ui.text(root, R.id.tv_spec_name));
            assertEquals("￥129.00", Ui.text(root, R.id.tv_money));
            assertEquals("余额：50分享值", Ui.text(root, R.id.tv_share_bonus));

            detail.findViewById(R.id.btn_spec).performClick();
            // Idling the main looper lets the pending fragment transaction commit, so
            // findFragmentByTag finds the dialog and getView is not null.
            ShadowLooper.idleMainLooper();
            DialogFragment spec = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("spec");
            View dialog = spec.getView();
            RecyclerView specs = dialog.findViewById(R.id.recycle_spec);
            assertEquals(java.util.Arrays.asList("1.5L", "1.8L"), Ui.texts(specs, R.id.tv_name));
            // Picks the second spec row, 1.8L. btn_add then raises the count from 1 to 2, which
            // later arrives as the "count" extra.
            specs.getChildAt(1).findViewById(R.id.ll_out).performClick();
            dialog.findViewById(R.id.btn_add).performClick();
            dialog.findViewById(R.id.btn_confirm).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("1.8L", Ui.text(root, R.id.tv_spec_name));
            // Confirm moves the picked spec back to the screen, and the shown price goes from the
            // 1.5L price of 129.00 to 149.00.
            assertEquals("￥149.00", Ui.text(root, R.id.tv_money));

            ((EditText) detail.findViewById(R.id.edt_num)).setText("20");
            // After 20 share value is typed it comes off the cash part: 149.00 - 20 = 129.00 cash
            // plus 20.00 share value.
            assertEquals("￥129.00+20.00分享值", Ui.text(root, R.id.tv_money));

            detail.findViewById(R.id.btn_buy).performClick();
            // The buy press opens the next screen only after a backend round trip, so the test
            // waits for a started activity instead of reading it at once.
            BackendRule.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
            Intent confirm = shadowOf(detail).getNextStartedActivity();
            assertEquals(VOrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
            assertEquals("20", confirm.getStringExtra("exchange"));
            assertEquals(2, confirm.getIntExtra("count", 0));
            assertEquals("4", confirm.getStringExtra("category_id"));
            JSONObject info = JSON.parseObject(confirm.getStringExtra("data")).getJSONObject("info");
            // The totals are the per-unit values times the count of 2: 129.00 × 2 = 258.00 cash
            // and 20 × 2 = 40 share value. The "exchange" extra keeps the per-unit 20.
            assertEquals("258.00", info.getString("real_price_total"));
            assertEquals("40", info.getString("pay_share_total"));
        }
    }

    @Test
    public void shareValueIsCappedByTheGoodsAndByTheBalance() {
        // Same goods, but the balance of 25 is below the 40 typed next.
        try (ActivityController<VShopDetailActivity> c = open(2, "25")) {
            VShopDetailActivity detail = c.get();
            EditText share = detail.findViewById(R.id.edt_num);
            share.setText("40");
            assertEquals("您的分享值余额为25.0 ,不够支付", Ui.toast());
            // A refused amount is reset to 0 rather than left in the field.
            assertEquals("0", share.getText().toString());
            share.setText("25");
            // An amount equal to the balance is accepted: on the default 1.5L spec, 129.00 - 25 =
            // 104.00 cash plus 25.00 share value.
            assertEquals("￥104.00+25.00分享值", Ui.text(detail.getWindow().getDecorView(), R.id.tv_money));
        }
    }

    @Test
    public void buyingMoreThanTheStockIsRefused() {
        try (ActivityController<VShopDetailActivity> c = open(6, "0")) {
            VShopDetailActivity detail = c.get();
            detail.findViewById(R.id.btn_spec).performClick();
            ShadowLooper.idleMainLooper();
            View dialog = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("spec")).getView();
            // The count starts at 1, so the first two presses take it to 2 and 3 and the third is
            // refused.
            for (int i = 0; i < 3; i++) dialog.findViewById(R.id.btn_add).performClick();
            assertEquals("购买数量不能大于库存", Ui.toast());
            assertEquals("3", Ui.text(dialog, R.id.tv_count));
        }
    }

    @Test
    public void aReopenedSpecDialogCountsAgainstTheChosenSpecsStock() {
        // Goods 3. Picking its second spec, 32cm, should make later count checks use that spec's
        // stock.
        try (ActivityController<VShopDetailActivity> c = open(3, "0")) {
            VShopDetailActivity detail = c.get();
            detail.findViewById(R.id.btn_spec).performClick();
            ShadowLooper.idleMainLooper();
            View dialog = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("spec")).getView();
            Ui.row((RecyclerView) dialog.findViewById(R.id.recycle_spec), 1).findViewById(R.id.ll_out).performClick();
            dialog.findViewById(R.id.btn_confirm).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("32cm", Ui.text(detail.getWindow().getDecorView(), R.id.tv_spec_name));

            detail.findViewById(R.id.btn_spec).performClick();
            ShadowLooper.idleMainLooper();
            View again = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("spec")).getView();
            // From 1, the first press gives 2 and the second is refused, so the limit comes from
            // the 32cm spec and not from the spec first shown.
            for (int i = 0; i < 2; i++) again.findViewById(R.id.btn_add).performClick();
            assertEquals("购买数量不能大于库存", Ui.toast());
            assertEquals("2", Ui.text(again, R.id.tv_count));
        }
    }

    @Test
    public void theSpecDialogStillPicksAfterTheScreenIsRecreated() {
        try (ActivityController<VShopDetailActivity> c = open(3, "0")) {
            c.get().findViewById(R.id.btn_spec).performClick();
            ShadowLooper.idleMainLooper();
            // Recreating while the dialog is open destroys the activity. The fragment manager
            // restores the "spec" dialog into the new instance, which must reload its data before
            // the pick can land.
            c.recreate();
            VShopDetailActivity detail = c.get();
            BackendRule.await(() -> !Ui.text(detail.getWindow().getDecorView(), R.id.tv_spec_name).isEmpty());
            // The dialog is looked up again on the recreated activity, and its pick has to reach
            // this new instance for the spec name to change.
            View dialog = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("spec")).getView();
            Ui.row((RecyclerView) dialog.findViewById(R.id.recycle_spec), 1).findViewById(R.id.ll_out).performClick();
            dialog.findViewById(R.id.btn_confirm).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("32cm", Ui.text(detail.getWindow().getDecorView(), R.id.tv_spec_name));
        }
    }
}
