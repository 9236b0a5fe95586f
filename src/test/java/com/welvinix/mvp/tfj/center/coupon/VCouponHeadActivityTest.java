/*
 * Drives the coupon screens in Robolectric against the server held by BackendRule, checking both
 * the on-screen lists and the rows in that server's store. Each step clicks a view and then polls
 * with await, because loads and saves finish asynchronously. Creating and editing go through
 * VAddCouponActivity, which is built from the intent the head screen recorded, and its result is
 * handed back by calling onActivityResult directly. The last two tests check that a user without a
 * building is refused, and that a coupon taken on a house detail appears in that user's coupon
 * list with a QR code holding the user_coupon id.
 */
package com.welvinix.mvp.tfj.center.coupon;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.center.coupon.add.VAddCouponActivity;
import com.welvinix.mvp.tfj.center.coupon.bean.MyCouponBean;
import com.welvinix.mvp.tfj.center.coupon.list.VMyCouponActivity;
import com.welvinix.mvp.tfj.detail.VDetailActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VCouponHeadActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Reads the coupon row with this title from the store on every call, so polls see the server's
     * writes; the delete test waits for it to become null once the row is gone.
     */
    private JSONObject coupon(String title) {
        return backend.server.store().find("coupons", "title", title);
    }

    @Test
    public void leadPublishesDeletesAndSeesBothTabs() {
        backend.login("13800000004");
        try (ActivityController<VCouponHeadActivity> c = Robolectric.buildActivity(VCouponHeadActivity.class).setup()) {
            VCouponHeadActivity a = c.get();
            RecyclerView list = a.findViewById(R.id.recycleView_content);
            // The screen opens on the unpublished tab, which holds exactly one coupon for this
            // account; waiting for a non-null adapter first avoids a null dereference before the
            // first load lands.
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            assertEquals("老带新优惠", a.slidingAdapter.getData(0).getTitle());

            // publish the unpublished coupon: it leaves this tab and is put away in the store
            Ui.pause();
            Ui.row(list, 0).findViewById(R.id.tv_upload).performClick();
            // Publishing sets putaway from "0" to "1" in the store; the row leaving this tab is
            // awaited separately, so both effects are required.
            await(() -> "1".equals(coupon("老带新优惠").getString("putaway")));
            await(() -> list.getAdapter().getItemCount() == 0);

            // the published tab lists both, the new one first
            Ui.pause();
            // btn_1 is the published tab; it must hold two rows with the newly published coupon at
            // index 0.
            a.findViewById(R.id.btn_1).performClick();
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            assertEquals("老带新优惠", a.slidingAdapter.getData(0).getTitle());

            // back on the unpublished tab nothing is left
            Ui.pause();
            a.findViewById(R.id.btn_0).performClick();
            await(() -> list.getAdapter().getItemCount() == 0);
        }
        // delete is only offered on the unpublished tab: make one and delete it
        JSONObject mine = new JSONObject();
        // A second unpublished coupon is inserted straight into the store for user 4, the
        // logged-in lead, and tied to house 901; the fresh screen opened below loads it on setup.
        mine.put("pid", 901);
        mine.put("user_id", 4);
        mine.put("title", "待删除");
        mine.put("floor", "1000");
        mine.put("price", "100");
        mine.put("begin_time", "2026-12-01");
        mine.put("end_time", "2026-12-31");
        mine.put("total", 5);
        mine.put("putaway", "0");
        backend.server.store().insert("coupons", mine);
        // A new controller is needed because the first one closed; since the earlier publish
        // emptied the unpublished tab, this inserted coupon is the only row.
        try (ActivityController<VCouponHeadActivity> c = Robolectric.buildActivity(VCouponHeadActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycleView_content);
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            Ui.row(list, 0).findViewById(R.id.tv_delete).performClick();
            // Runs 300 ms of main-looper work so the confirm popup is showing before it is fetched
            // as the latest popup window.
            ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm).performClick();
            // The store row must vanish first, then the list must empty; deleting has to change
            // both.
            await(() -> coupon("待删除") == null);
            await(() -> list.getAdapter().getItemCount() == 0);
        }
    }

    @Test
    public void leadCreatesAndEditsACoupon() {
        backend.login("13800000004");
        // Makes user 4 the owner of house 901, so the add screen finds a building for this account
        // (compare the refusal test further down).
        backend.server.store().byId("houses", 901).put("user_id", 4);
        try (ActivityController<VCouponHeadActivity> c = Robolectric.buildActivity(VCouponHeadActivity.class).setup()) {
            VCouponHeadActivity a = c.get();
            RecyclerView list = a.findViewById(R.id.recycleView_content);
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            Ui.pause();
            a.findViewById(R.id.btn_submit).performClick();
            // The head screen starts the add screen for a result; its recorded intent is reused to
            // build VAddCouponActivity, so the add screen sees exactly what the head screen sent.
            Intent add = shadowOf(a).getNextStartedActivityForResult().intent;
            try (ActivityController<VAddCouponActivity> e = Robolectric.buildActivity(VAddCouponActivity.class, add).setup()) {
                // Arguments are title, total, price, floor: 10 coupons, price 800, floor 50000.
                fill(e.get(), "看房立减", "10", "800", "50000");
                assertEquals(Activity.RESULT_OK, shadowOf(e.get()).getResultCode());
            }
            JSONObject made = coupon("看房立减");
            // The new coupon's pid must point at a house owned by user 4, which shows the add
            // screen picked the lead's own building.
            assertEquals(4, backend.server.store().byId("houses", made.getIntValue("pid")).getIntValue("user_id"));
            assertEquals("0", made.getString("putaway"));
            assertEquals(10, made.getIntValue("total"));
            // The result is delivered by hand with request code 222 and RESULT_OK; only after this
            // does the list reload to two rows.
            a.onActivityResult(222, Activity.RESULT_OK, null);
            await(() -> list.getAdapter().getItemCount() == 2);

            // edit the new coupon (first row): the screen is filled from it and saves in place
            int coupons = backend.server.store().all("coupons").size();
            // The new coupon is in the first row, so tv_revise there opens the edit screen filled
            // from it.
            Ui.row(list, 0).findViewById(R.id.tv_revise).performClick();
            Intent edit = shadowOf(a).getNextStartedActivityForResult().intent;
            try (ActivityController<VAddCouponActivity> e = Robolectric.buildActivity(VAddCouponActivity.class, edit).setup()) {
                assertEquals("看房立减", ((EditText) e.get().findViewById(R.id.edt_name)).getText().toString());
                ((EditText) e.get().findViewById(R.id.edt_money)).setText("1000");
                // Only the price is changed, from 800 to 1000; waiting for isFinishing means the
                // save was accepted.
                e.get().findViewById(R.id.btn_sbumit).performClick();
                await(() -> e.get().isFinishing());
            }
            assertEquals("1000", coupon("看房立减").getString("price"));
            // An unchanged row count plus the new price shows the save went to the same row.
            assertEquals(coupons, backend.server.store().all("coupons").size());
        }
    }

    /**
     * Types the four fields, accepts each date dialog's preset value with "确定", submits, and
     * returns only once the screen is finishing, so callers can read its result code.
     */
    private void fill(VAddCouponActivity e, String title, String total, String price, String floor) {
        ((EditText) e.findViewById(R.id.edt_name)).setText(title);
        ((EditText) e.findViewById(R.id.edt_count)).setText(total);
        ((EditText) e.findViewById(R.id.edt_money)).setText(price);
        ((EditText) e.findViewById(R.id.edt_money_least)).setText(floor);
        e.findViewById(R.id.txt_start).performClick();
        Ui.tapInDialog("确定");
        Ui.pause();
        e.findViewById(R.id.txt_end).performClick();
        Ui.tapInDialog("确定");
        Ui.pause();
        e.findViewById(R.id.btn_sbumit).performClick();
        await(e::isFinishing);
    }

    @Test
    public void userWithoutABuildingCannotCreateCoupons() {
        backend.login("13800000002");
        // An empty intent carries no coupon, so the screen is in add mode.
        try (ActivityController<VAddCouponActivity> e = Robolectric.buildActivity(VAddCouponActivity.class, new Intent()).setup()) {
            ((EditText) e.get().findViewById(R.id.edt_name)).setText("x");
            ((EditText) e.get().findViewById(R.id.edt_count)).setText("1");
            ((EditText) e.get().findViewById(R.id.edt_money)).setText("1");
            ((EditText) e.get().findViewById(R.id.edt_money_least)).setText("1");
            e.get().findViewById(R.id.txt_start).performClick();
            Ui.tapInDialog("确定");
            Ui.pause();
            e.get().findViewById(R.id.txt_end).performClick();
            Ui.tapInDialog("确定");
            Ui.pause();
            e.get().findViewById(R.id.btn_sbumit).performClick();
            // The refusal is only visible as this toast; the assertNull below confirms no coupon
            // was stored.
            await(() -> "您还没有负责的楼盘".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(coupon("x"));
        }
    }

    @Test
    public void couponTakenOnAHouseDetailShowsInMyCouponsWithItsCode() {
        backend.login("13800000002");
        // The house id travels as the String extra "id", not as an int.
        try (ActivityController<VDetailActivity> d = Robolectric.buildActivity(VDetailActivity.class, new Intent().putExtra("id", "901")).setup()) {
            // Taking the coupon on the detail screen creates the user_coupon row that the list
            // screen shows next.
            d.get().findViewById(R.id.imgbtn_cou).performClick();
            await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        try (ActivityController<VMyCouponActivity> c = Robolectric.buildActivity(VMyCouponActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycleView_content);
            await(() -> Ui.rows(list).size() == 1);
            MyCouponBean mine = (MyCouponBean) Ui.rows(list).get(0);
            // These values come from the coupon taken on house 901, joined with its project name;
            // state 0 is what a just-taken coupon has.
            assertEquals("翠湖名苑", mine.getProject_name());
            assertEquals("5000", mine.getCoupon_price());
            assertEquals("100000", mine.getCoupon_floor());
            assertEquals(0, mine.getState());
            ImageView code = Ui.row(list, 0).findViewById(R.id.imageView_qrcode);
            // The QR image is drawn asynchronously, so Ui.qrCode is polled until it reads text;
            // that text must equal the id of the user_coupon row for user 2.
            await(() -> Ui.qrCode(code) != null);
            assertEquals(backend.server.store().find("user_coupon", "user_id", 2).getString("id"), Ui.qrCode(code));
        }
    }
}
